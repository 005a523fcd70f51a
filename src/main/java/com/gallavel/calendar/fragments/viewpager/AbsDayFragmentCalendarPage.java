/*
 * Builds one day page of a paged calendar: a scroll view that holds a timeline column beside a
 * DayCalendarView, plus a date thumbnail laid over the page once the timeline has a width. The
 * page registers itself as a scroll Observer with its container in populateLayout and unregisters
 * in onDestroy. When a touch scroll ends on the main page, it passes the position to the container
 * along with this page's starting time. update() then skips any position whose id equals that
 * starting time. setStartingTime moves the calendar view, thumbnail and timeline to a new day
 * together, while subclasses supply the selection and long-press handling.
 */
package com.gallavel.calendar.fragments.viewpager;

import android.graphics.Point;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallavel.calendar.fragments.containers.AbsDayCalendarFragmentContainer;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.ScrollPosition;
import com.gallavel.calendar.models.displayer.AbsDayEventDisplayer;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.utils.UIUtils;
import com.gallavel.calendar.views.DateThumbnailTextView;
import com.gallavel.calendar.views.ScrollViewHelper;
import com.gallavel.calendar.views.TimeLineView;
import com.gallavel.calendar.views.calendar.BaseCalendarView;
import com.gallavel.calendar.views.calendar.DayCalendarView;
import com.gallavel.calendar.views.interfaces.OnCellMarkedListener;
import com.gallavel.calendar.views.interfaces.OnCellSelectedListener;
import com.gallavel.calendar.views.interfaces.OnEventSelectedListener;
import com.gallavel.calendar.views.interfaces.OnLongPressEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public abstract class AbsDayFragmentCalendarPage<T extends IEvent> extends BaseFragmentCalendarPage implements Observer {

    private static final String TAG = "AbsDayFragmentCalendarPage";
    private DayCalendarView mCalendarView;
    private TimeLineView mTimeLineView;
    private DateThumbnailTextView mDateThumbnailView;

    /**
     * Last vertical scroll offset of this page. It is set both when this page's own touch scroll
     * ends and when an observed position is applied in update(), and getContainerScrolledY reads
     * it.
     */
    private int scrolledY = 0;

    @Override
    protected void populateLayout(RelativeLayout layout) {
        mScrollView = new ScrollViewHelper(getActivity());
        RelativeLayout.LayoutParams scrollViewparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mScrollView.setLayoutParams(scrollViewparams);
        // Fill-viewport stretches the wrapper to the scroll view's height when its content is
        // shorter, so the timeline and calendar never end above the bottom edge.
        mScrollView.setFillViewport(true);
        layout.addView(mScrollView);

        // Called without a null check, so the page must already be attached to its container here;
        // onDestroy undoes this registration.
        getFragmentContainer().registerForScrollChange(this);
        // Reports only when this is the main page and isTouchingActionStarted() is true; the
        // page's starting time is passed as the position's id.
        mScrollView.setOnScrollEndListener((x, y) -> {
            AbsDayCalendarFragmentContainer container = getFragmentContainer();
            if (container != null && isMainPage() && mScrollView.isTouchingActionStarted()) {
                container.onScrollViewScrolled(x, y, getStartingTime());
                scrolledY = y;
            }
        });

        LinearLayout layoutWrapper = new LinearLayout(getActivity());
        layoutWrapper.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutWrapperParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutWrapper.setLayoutParams(layoutWrapperParams);
        mScrollView.addView(layoutWrapper);

        mTimeLineView = initTimeLineView();
        layoutWrapper.addView(mTimeLineView);
        // Width 0 with weight 1 splits the row by weight. With the timeline's default weight of
        // 0.2 from initTimeLineView, a 600px row gives 100px to the timeline and 500px to the
        // calendar.
        LinearLayout.LayoutParams helperParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);


        mCalendarView = new DayCalendarView(getActivity());
        mCalendarView.setRightPadding(getViewPaddingRight());
        mCalendarView.setStartingTime(getStartingTime());
        mCalendarView.setOnCellSelectedListener(new OnCellSelectedListener() {
            @Override
            public void onSelected(Cell cell) {
                onCellSelected(cell);
            }
        });
        mCalendarView.setOnEventSelectedListener(new OnEventSelectedListener<T>() {
            @Override
            public void onSelected(T fragmentOfEvent, Point point) {
                onEventSelected(fragmentOfEvent, point);
            }
        });
        mCalendarView.setOnCellMarkedListener(new OnCellMarkedListener() {
            @Override
            public void onCellMarked(Cell cell) {
                // The qualified this is needed because a bare onCellMarked(cell) would resolve to
                // the anonymous listener's own method and call itself.
                AbsDayFragmentCalendarPage.this.onCellMarked(cell);
            }
        });
        mCalendarView.setOnLongpressCellSelectedListener(new OnLongPressEventListener<T>() {
            @Override
            public void onLongPress(T fragmentOfEvent, Point point) {
                onCellLongPress(fragmentOfEvent, point);
            }
        });
        mCalendarView.setLayoutParams(helperParams);
        layoutWrapper.addView(mCalendarView);

        // set date number thumbnail view
        mDateThumbnailView = new DateThumbnailTextView(getActivity());
        // The thumbnail's text is set now, but the view joins the layout only later, inside the
        // global-layout listener below.
        updateDateThumbnailViewTime(mDateThumbnailView);

        // Waits for a layout pass in which the timeline has a non-zero width, then removes the
        // listener so the thumbnail is sized and added only once.
        mTimeLineView.setOnGlobalLayoutListener(() -> {
            int timelineWidth = mTimeLineView.getWidth();
            if (timelineWidth == 0)
                return;
            mTimeLineView.setOnGlobalLayoutListener(null);
            // set the dimension of the thumbnail depending on the widget size
            float gLStroke = UIUtils.dpToPxFloat(getContext(), MobiCalendar.getInstance().getGridLineHeight());
            // The thumbnail is a square, as wide as the timeline minus one grid line. Strokes of
            // 1px or less count as 1, and larger ones are truncated. For a 120px timeline, a 0.5px
            // line gives 119×119 and a 2.6px line gives 118×118.
            int dimension = timelineWidth - (int) (gLStroke <= 1 ? 1 : gLStroke);

            RelativeLayout.LayoutParams dateThumbnailParams = new RelativeLayout.LayoutParams(dimension, dimension);
            mDateThumbnailView.setLayoutParams(dateThumbnailParams);
            layout.addView(mDateThumbnailView);
        });
    }

    protected int getViewPaddingRight() {
        return 0;
    }

    protected abstract void onCellLongPress(T fragmentOfEvent, Point point);

    protected abstract void onCellSelected(Cell cell);

    protected abstract void onEventSelected(T fragmentOfEvent, Point point);

    /**
     * Clears the view, then appends the day of the month enlarged 1.45 times and in bold, a
     * newline, and the short weekday name upper-cased in the default locale. For an English locale
     * this gives something like "5" over "TUE".
     */
    protected void updateDateThumbnailViewTime(DateThumbnailTextView dateThumbnailView) {
        dateThumbnailView.setText(null);
        Date date = new Date(getStartingTime());
        SimpleDateFormat sdf = new SimpleDateFormat("d", Locale.getDefault());
        String day = sdf.format(date);
        String weekDay = new SimpleDateFormat("E", Locale.getDefault()).format(date);
        weekDay = weekDay.toUpperCase(Locale.getDefault());
        SpannableString ssDayOfMonth = new SpannableString(day);
        // increase the text size of the spannable string
        ssDayOfMonth.setSpan(new RelativeSizeSpan(1.45f), 0, day.length(), 0);
        // set bold fontface for day of the month
        ssDayOfMonth.setSpan(new StyleSpan(Typeface.BOLD), 0, day.length(), 0);

        dateThumbnailView.append(ssDayOfMonth);
        dateThumbnailView.append("\n");
        dateThumbnailView.append(weekDay);
    }

    @Override
    protected void onScroll(int x, int y, long id) {

    }

    /**
     * Null data is ignored, and any other data must be a ScrollPosition. Positions whose id
     * matches this page's starting time came from this page, so they are not applied back to it.
     */
    @Override
    public void update(Observable o, Object data) {
        if (data != null) {
            ScrollPosition scrollPosition = (ScrollPosition) data;
            if (scrollPosition.getId() != getStartingTime()) {
                final int xPosition = scrollPosition.getX();
                final int yPosition = scrollPosition.getY();
                scrollCalendarView(getDebugIdentifier(), xPosition, yPosition);
                scrolledY = yPosition;
            }
        }
    }

    protected abstract String getDebugIdentifier();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is null-checked before unregistering, which reverses the registration made
        // in populateLayout.
        AbsDayCalendarFragmentContainer container = getFragmentContainer();
        if (container != null) {
            container.unregisterForScrollChange(this);
        }
    }

    /**
     * Overridable factory for the timeline column. It uses width 0 with weight 0.2 beside the
     * calendar's weight 1, wraps its height, and takes the displayer from getTimeLineDisplayer
     * with its flag set to false.
     */
    protected TimeLineView initTimeLineView() {
        TimeLineView timelineView = new TimeLineView(getActivity());
        timelineView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
        timelineView.setDisplayer(getTimeLineDisplayer());
        timelineView.setStartingTimeMillis(getStartingTime());
        return timelineView;
    }

    @Override
    protected AbsDayCalendarFragmentContainer getFragmentContainer() {
        return (AbsDayCalendarFragmentContainer) super.getFragmentContainer();
    }

    @Override
    protected BaseCalendarView getCalendarView() {
        return mCalendarView;
    }

    /**
     * Must run after populateLayout, since none of the three views is null-checked here. The
     * calendar view gets the new time first, and then the thumbnail and timeline read
     * getStartingTime().
     */
    @Override
    public void setStartingTime(long startingTime) {
        mCalendarView.setStartingTime(startingTime);
        mCalendarView.notifyDataChangeSet();
        updateDateThumbnailViewTime(mDateThumbnailView);
        mTimeLineView.setStartingTimeMillis(getStartingTime());
        mTimeLineView.postInvalidate();
    }

    @Override
    protected MobiConstants.CalendarType getCalendarType() {
        return MobiConstants.CalendarType.DAY;
    }

    /**
     * A day page reports its own starting time as the month timestamp, so whatever month lookup
     * the caller does is based on the displayed day.
     */
    @Override
    public long getTimestampForCurrentMonth() {
        return getStartingTime();
    }

    @Override
    protected AbsDisplayer getEventDisplayer() {
        return new AbsDayEventDisplayer<>(getContext());
    }

    @Override
    protected AbsTimeLineDisplayer getTimeLineDisplayer() {
        return new AbsTimeLineDisplayer(getContext(), false);
    }

    /**
     * Fetches the first {@linkplain Cell} in the Grid Layout whose (<b>hour</b>, <b>minute</b>) fits the
     * given time.
     *
     * @param hour   The hour of the desired time. (Must be within the range [0, 24) ).
     * @param minute The minute within the given <b>hour</b>. (Must be within the range [0, 60) )
     * @return The first {@linkplain Cell} found that matches the given <b>time</b>.
     */
    public Cell getFirstCellForTime(int hour, int minute) {
        return mCalendarView == null ? null : mCalendarView.getFirstCellForTime(hour, minute);
    }

    /**
     * Fetches the neighbour of the given <b>cell</b> in the calendar view.
     *
     * @param before If true, the cell before the given <b>cell</b> is returned, otherwise the
     *               cell after it.
     * @param cell   The starting cell that is needed for the search.
     * @return The neighbour {@linkplain Cell}, or null if there is no calendar view.
     */
    public Cell getNeighbourCell(boolean before, Cell cell) {
        return mCalendarView == null ? null : before ? mCalendarView.getCellBefore(cell) : mCalendarView.getCellAfter(cell);
    }

    /**
     * Checks whether the currently displayed day is enabled in the current calendar settings.
     *
     * @return true if the current day can be displayed, false otherwise.
     */
    public boolean isDayEnabled() {
        return MobiCalendarUtils.isDayEnabled(getStartingTime());
    }

    /**
     * Checks if the displayed date is in the past.
     */
    public boolean isExpired() {
        // Unlike getFirstCellForTime and getNeighbourCell, this method and isCurrentDay do not
        // null-check the calendar view, so they need populateLayout to have run.
        return mCalendarView.isExpired();
    }

    /**
     * Checks if the current day matches with the real date ('today').
     *
     * @return true if the current day matches with today, false otherwise.
     */
    public boolean isCurrentDay() {
        return mCalendarView.isCurrentDay();
    }

    /**
     * Returns the offset last recorded in scrolledY, which is 0 until a scroll has been recorded.
     */
    public int getContainerScrolledY() {
        return scrolledY;
    }
}
