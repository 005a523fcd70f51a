/*
 * Lays out a row of equally wide DayThumbnailView cells, one per day, with the count chosen from
 * the subclass's calendar type and the working-days setting. Callers push times with
 * setStartingTimes, a shared displayer with setHorizontalDayThumbnailDisplayer, and warning flags
 * with updateDayIcon. Each of these forwards, index by index, to the child views created in init.
 */
package com.gallavel.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.HorizontalDayThumbnailDisplayer;

import java.util.Set;

public abstract class DaysHorizontalView extends LinearLayout {

    private int mColumnCount;
    private DayThumbnailView[] mDayThumbnailView;
    private Long[] mStartingTimes;
    protected int iconResource;


    public DaysHorizontalView(Context context,int iconResource) {
        super(context);
        init(iconResource);
    }

    public DaysHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(0);
    }

    public DaysHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(0);
    }

    private void init(int iconResource) {
        this.iconResource = iconResource;
        boolean showOnlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays();
        // This runs from the constructor, so getCalendarType overrides must not rely on subclass
        // fields. Example: THREE_DAY gives 3 columns; other types give the enabled-day count when
        // only working days are shown, else 7.
        mColumnCount = getCalendarType() == MobiConstants.CalendarType.THREE_DAY
                ? 3
                : showOnlyWorkingDays
                        ? MobiCalendar.getInstance().getEnabledDaysCount()
                            : 7;
        mDayThumbnailView = getDaysHorizontalViews(mColumnCount);
        this.setOrientation(HORIZONTAL);

        this.setBackgroundColor(Color.WHITE);

        for (int i = 0; i < mColumnCount; i++) {
            // A width of 0 with weight 1 splits the row equally among the cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            DayThumbnailView view = new DayThumbnailView(getContext(), iconResource);
            view.setLayoutParams(layoutParams);
            this.addView(view);
            mDayThumbnailView[i] = view;
        }
    }

    protected abstract MobiConstants.CalendarType getCalendarType();

    /**
     * Times map to cells by index. With 7 cells and 5 times, cells 0 to 4 update, the
     * out-of-bounds exception at index 5 is caught, and cells 5 and 6 keep their old times. Times
     * beyond the cell count are ignored.
     */
    public void setStartingTimes(Long... startingTimes) {
        this.mStartingTimes = startingTimes;
        if (startingTimes == null || startingTimes.length <= 0) {
            return;
        }
        try {
            for (int i = 0; i < mDayThumbnailView.length; i++) {
                mDayThumbnailView[i].setTime(mStartingTimes[i]);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    protected DayThumbnailView[] getDaysHorizontalViews(int columnCount) {
        return new DayThumbnailView[columnCount];
    }

    public void setHorizontalDayThumbnailDisplayer(HorizontalDayThumbnailDisplayer displayer) {
        for (int i = 0; i < mDayThumbnailView.length; i++) {
            mDayThumbnailView[i].setDayThumbnailViewsDisplayer(displayer);
        }
    }

    /**
     * The set holds day-of-year numbers, and each cell's flag is overwritten, so days absent from
     * the set lose their icon. The set must be non-null.
     */
    public void updateDayIcon(Set<Integer> dategridIds){
        for (int i = 0; i < mDayThumbnailView.length; i++) {
            DayThumbnailView dayView = mDayThumbnailView[i];
            boolean b = dategridIds.contains(dayView.dayOfYear());
            dayView.showWarning =b;
            dayView.invalidate();
        }
    }
}
