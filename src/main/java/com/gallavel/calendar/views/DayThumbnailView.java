/*
 * Draws one day header cell: a date number and a two-letter weekday, colored by a status that
 * compares the day with the date captured when the view was built. setTime recomputes the status
 * and both strings, then invalidates. onDraw hands them to a HorizontalDayThumbnailDisplayer only
 * once a displayer is set and the one-shot layout listener has recorded the view's bounds. A
 * warning bitmap, decoded from a resource id, is drawn when the owning row sets showWarning.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.HorizontalDayThumbnailDisplayer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DayThumbnailView extends AppCompatTextView{

    protected long mTime;
    /**
     * Reused by computeDayStatus and dayOfYear; until setTime runs, it holds the instant the view
     * was constructed.
     */
    protected Calendar mCalendar = Calendar.getInstance();
    /**
     * Today's year, month and date as of init. The CURRENT status compares against these, so a
     * view kept alive past midnight still treats the earlier day as today.
     */
    protected int mCurrentYear;
    protected int mCurrentMonth;
    protected int mCurrentDate;
    protected MobiConstants.DayStatusColorHeaderView mDayStatus;
    /**
     * Read once when the view is created; later changes to the setting do not affect this view.
     */
    private boolean mShowOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
    private String mStringDay;
    private String mStringDayInitial;
    private Rect mRect;
    private SimpleDateFormat mSDFDate;
    private SimpleDateFormat mSDFDateInitial;
    private HorizontalDayThumbnailDisplayer mDisplayer;
    /**
     * Set by DaysHorizontalView.updateDayIcon; drawing the icon also requires a non-null bitmap.
     */
    Boolean showWarning = false;
    private Bitmap icon;

    public DayThumbnailView(Context context,int iconResource) {
        super(context);
        init(iconResource);
    }

    public DayThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(0);
    }

    public DayThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(0);
    }

    protected void init(int iconResource) {
        // A zero id means no icon, so icon stays null and the warning is never drawn.
        if (iconResource!=0) {
            icon = BitmapFactory.decodeResource(this.getContext().getResources(), iconResource);
        }
        mTime = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        mCurrentYear = cal.get(Calendar.YEAR);
        mCurrentMonth = cal.get(Calendar.MONTH);
        mCurrentDate = cal.get(Calendar.DATE);
        mSDFDate = new SimpleDateFormat("d", Locale.getDefault());
        mSDFDateInitial = new SimpleDateFormat("E", Locale.getDefault());

        this.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {

                        // gets called after layout has been done but before display

                        DayThumbnailView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The bounds come from getLeft, getTop and so on, so they are in the
                        // parent's coordinates and are captured only on the first layout. Until
                        // then onDraw draws nothing through the displayer.
                        mRect = new Rect();
                        mRect.left = getLeft();
                        mRect.right = getRight();
                        mRect.bottom = getBottom();
                        mRect.top = getTop();
                    }
                });
    }

    public void setTime(long time) {
        // Clearing before recomputing means a failed weekday format leaves mStringDayInitial null,
        // which makes onDraw skip drawDate rather than show a stale value.
        this.mStringDay = null;
        this.mStringDayInitial = null;
        this.mDayStatus = null;
        this.mTime = time;
        computeDayStatus();
        if (mDayStatus != null) {
            this.setTextColor(mDayStatus.getColor());
        }
        this.invalidate();
    }

    protected void computeDayStatus() {
        mCalendar.setTimeInMillis(mTime);
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int date = mCalendar.get(Calendar.DATE);
        // The same-day check comes first, so an earlier hour of today is CURRENT rather than
        // EXPIRED. Example: with today captured as the 10th, 08:00 on the 10th is CURRENT and
        // 23:00 on the 9th is EXPIRED.
        if (mCurrentYear == year && mCurrentMonth == month && mCurrentDate == date) {
            this.mDayStatus = MobiConstants.DayStatusColorHeaderView.CURRENT;
        } else {
            if (mTime < System.currentTimeMillis()) {
                this.mDayStatus = MobiConstants.DayStatusColorHeaderView.EXPIRED;
            } else {
                int day = mCalendar.get(Calendar.DAY_OF_WEEK);
                boolean isWeekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY;
                // INACTIVE can only result when all days are shown; when only working days are
                // shown, the enabled check is skipped and the day is just WEEKEND or REGULAR.
                if (!mShowOnlyWorkingDays) {
                    if (!MobiCalendar.getInstance().isDayEnabled(day)) {
                        this.mDayStatus = MobiConstants.DayStatusColorHeaderView.INACTIVE;
                    } else {
                        this.mDayStatus = isWeekend
                                ? MobiConstants.DayStatusColorHeaderView.WEEKEND
                                : MobiConstants.DayStatusColorHeaderView.REGULAR;
                    }
                } else {
                    this.mDayStatus = isWeekend
                            ? MobiConstants.DayStatusColorHeaderView.WEEKEND
                            : MobiConstants.DayStatusColorHeaderView.REGULAR;

                }
            }
        }

        Date time = mCalendar.getTime();
        mStringDay = mSDFDate.format(time);
        // Takes the first two characters of the upper-cased short weekday name; a name shorter
        // than two characters is used whole.
        try {
            String dayName = mSDFDateInitial.format(time).toUpperCase(Locale.getDefault());
            mStringDayInitial = dayName.substring(0, Math.min(2, dayName.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDisplayer != null && mRect != null) {
            mDisplayer.onDraw(canvas, this);
            if (mStringDay != null && mSDFDateInitial != null && mStringDayInitial != null) {
                mDisplayer.drawDate(canvas, mRect, mStringDay, mStringDayInitial, mDayStatus);
            }
        }
        // The bitmap's top-left corner goes at x 0 and half the canvas height, drawn whether or
        // not a displayer is set.
        if(showWarning && icon != null) {
            canvas.drawBitmap(icon, 0,  canvas.getHeight()/2, null);
        }
    }

    public void setDayThumbnailViewsDisplayer(HorizontalDayThumbnailDisplayer displayer) {
        this.mDisplayer = displayer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Because the displayer is dropped on detach, a reattached view draws only its warning
        // icon until a displayer is set again.
        this.mDisplayer = null;
    }

    /**
     * Reads the day last given to setTime; DaysHorizontalView.updateDayIcon matches this number
     * against its set.
     */
    public int dayOfYear() {
        return mCalendar.get(Calendar.DAY_OF_YEAR);
    }
}
