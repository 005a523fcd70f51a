package com.gallavel.calendar.fragments.containers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallavel.calendar.fragments.MultiDayInteractionListener;
import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;
import com.gallavel.calendar.fragments.viewpager.MultiDayFragmentCalendarPage;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiCalendar;
import com.gallavel.calendar.models.ScrollPosition;
import com.gallavel.calendar.models.displayer.AbsTimeLineDisplayer;
import com.gallavel.calendar.utils.MobiCalendarUtils;
import com.gallavel.calendar.utils.UIUtils;
import com.gallavel.calendar.views.ScrollViewHelper;
import com.gallavel.calendar.views.TimeLineView;
import com.gallavel.calendar.views.ViewPagerHelper;

import java.util.Observable;
import java.util.Observer;

/**
 * Multi-day container: a fixed-width timeline column on the left, with a top-left header cell
 * above it, and the paged calendar filling the remaining width; scrolling of the timeline and of
 * the pages is kept in step through an Observable.
 */
public abstract class MultiDayCalendarFragmentContainer extends BaseCalendarFragmentContainer {

    private static final String TAG = "MultiDayCalendarFragmentContainer";

    private int mMultidayHeaderHeight;
    private TimeLineView mTimeLineView;

    /**
     * java.util.Observable only delivers notifyObservers when hasChanged() is true, and
     * setChanged() is protected; overriding notifyObservers(Object) to call setChanged() first,
     * and hasChanged() to always return true, makes every notification reach the observers.
     */
    private Observable mObservable = new Observable() {
        @Override
        public boolean hasChanged() {
            return true;
        }

        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    private MultiDayInteractionListener multiDayInteractionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converted to pixels before super.onCreateView, because the header view built during
        // layout population reads this height.
        mMultidayHeaderHeight = UIUtils.dpToPx(getActivity(), MobiCalendar.getInstance().getMultidayHeaderHeight());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected long getStartingTime() {
        return MobiCalendar.getInstance().getStartingTime();
    }

    @Override
    protected void populateLayout(RelativeLayout layout, ViewPagerHelper helper) {
        LinearLayout layoutWrapper = new LinearLayout(getActivity());
        layoutWrapper.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams layoutWrapperParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutWrapper.setLayoutParams(layoutWrapperParams);
        layout.addView(layoutWrapper);
        LinearLayout timeLineWrapper = new LinearLayout(getActivity());
        timeLineWrapper.setOrientation(LinearLayout.VERTICAL);
        // The timeline column width comes from the calendar settings in dp; the pager gets the
        // rest through weight 1 with width 0.
        LinearLayout.LayoutParams timelineAreaParams = new LinearLayout.LayoutParams(UIUtils.dpToPx(getContext(), MobiCalendar.getInstance().getMultidayTimelineWidth()), ViewGroup.LayoutParams.MATCH_PARENT);
        timeLineWrapper.setLayoutParams(timelineAreaParams);
        layoutWrapper.addView(timeLineWrapper);
        timeLineWrapper.addView(getTopLeftView());
        // add timeline view
        mTimeLineView = new TimeLineView(getActivity());
        mTimeLineView.setTimelineType(TimeLineView.TimelineType.MULTI_DAY);
        mTimeLineView.setDisplayer(getTimeLineDisplayer());
        mTimeLineView.setStartingTimeMillis(MobiCalendar.getInstance().getStartingTime());
        mSVTimeLineWrapper = new ScrollViewHelper(getActivity());
        mSVTimeLineWrapper.setFillViewport(true);
        // Only touch-driven scrolls are forwarded; a programmatic scrollTo on this view does not
        // start a touch action, so echoing scroll positions back to the pages is avoided.
        mSVTimeLineWrapper.setOnScrollListener((x, y) -> {
            if (mSVTimeLineWrapper.isTouchingActionStarted()) {
                onTimeLineScroll(x, y);
            }
        });
        // On scroll end the last position is sent once more before the listener is told the scroll
        // ended, so listeners see the final offset first.
        mSVTimeLineWrapper.setOnScrollEndListener((x, y) -> {
            if (mSVTimeLineWrapper.isTouchingActionStarted()) {
                onTimeLineScroll(x, y);
                MultiDayCalendarFragmentContainer.this.notifyMainPageTimeLineScrollEnded();
            }
        });
        LinearLayout.LayoutParams timelineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSVTimeLineWrapper.setLayoutParams(timelineParams);
        mSVTimeLineWrapper.addView(mTimeLineView);
        timeLineWrapper.addView(mSVTimeLineWrapper);
        // Width 0 with weight 1 lets the pager take all space left after the timeline column.
        LinearLayout.LayoutParams helperParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        helper.setLayoutParams(helperParams);
        layoutWrapper.addView(helper);
    }

    /**
     * Sets the timetable scroll feature using the current container.
     *
     * @param scrollEnabled If set to true, the scroll will be enabled.
     */
    public void changeTimeLineScrollAvailability(boolean scrollEnabled) {
        // Throws if called before populateLayout has created the timeline scroll view.
        mSVTimeLineWrapper.setIsScrollEnabled(scrollEnabled);
    }

    /**
     * Id -1 marks a scroll that started on the timeline, so no page filters it out as its own.
     */
    private void onTimeLineScroll(int x, int y) {
        notifyScrollObservers(x, y, -1);
        notifyMainPageTimeLineScrolled(x, y);
    }

    /**
     * Moves the timeline to the same offset, then tells the registered pages; the id lets a page
     * ignore positions it sent itself.
     */
    public void notifyObserversWithNewScrollPositions(final int x, final int y, long id) {
        notifyTimeLineOnScroll(x, y);
        notifyScrollObservers(x, y, id);
    }

    private void notifyTimeLineOnScroll(int x, int y) {
        mSVTimeLineWrapper.scrollTo(x, y);
    }

    /**
     * After onDestroy the observable is null and notifications are dropped.
     */
    private void notifyScrollObservers(int x, int y, long id) {
        ScrollPosition scrollPosition = new ScrollPosition();
        scrollPosition.setX(x);
        scrollPosition.setY(y);
        scrollPosition.setId(id);
        if (mObservable != null) {
            mObservable.notifyObservers(scrollPosition);
        }
    }

    /**
     * Scrolls the container to the time matching the given <b>hour</b> and <b>minute</b>.
     *
     * @param hourOfDay The hour of the desired time. (Must be within the range [0..23].
     * @param minute    The minute within the given <b>hour</b>.
     */
    @Override
    public void scrollToTimePosition(int hourOfDay, int minute) {
        // Requires exactly three visible pages (previous, middle, next); otherwise nothing is
        // scrolled.
        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        if (visibleFragments == null || visibleFragments.length != 3)
            return;

        Cell firstCell = getFirstCellForTime(hourOfDay, minute);
        if (firstCell == null)
            return;

        // Scrolls to the cell before the matching one so the requested time is not pinned to the
        // top edge; falls back to the matching cell when it has no predecessor.
        Cell cell = getNeighbourCell(true, firstCell);
        if (cell == null)
            cell = firstCell;

        // Id 0 is used as the sender here.
        notifyObserversWithNewScrollPositions(0, (int) cell.top, 0L);
    }

    /**
     * Register an {@linkplain Observer} for receiving updates on timetable scroll changes.
     *
     * @param o An {@linkplain Observer} object that should be registered to the notification system.
     */
    public void registerForTimelineScrollChange(Observer o) {
        if (mObservable != null)
            mObservable.addObserver(o);
    }

    /**
     * Unregisters a previously registered {@linkplain Observer} from the notification system.
     *
     * @param o An {@linkplain Observer} object that should be unregistered from the notification system.
     */
    public void unregisterForTimelineScrollChange(Observer o) {
        if (mObservable != null)
            mObservable.deleteObserver(o);
    }

    @Override
    public void onDestroy() {
        // Observers are removed and the field is cleared, so later register, unregister or notify
        // calls do nothing.
        super.onDestroy();
        if (mObservable != null) {
            mObservable.deleteObservers();
        }
        mObservable = null;
    }

    @Override
    protected void updatePagesStartingTimes(boolean showHoliday, int offset, BaseFragmentCalendarPage prevBasePage, BaseFragmentCalendarPage currentBasePage, BaseFragmentCalendarPage nextBasePage) {
        // Offset 1 means the pager moved forward, so the timeline takes the next page's start; any
        // other offset takes the previous page's start.
        long nextTimeStamp = 0L;
        if (offset == 1) {
            nextTimeStamp = nextBasePage.getStartingTime();
        } else {
            nextTimeStamp = prevBasePage.getStartingTime();
        }
        mTimeLineView.setStartingTimeMillis(nextTimeStamp);
        mTimeLineView.postInvalidate();
        MultiDayFragmentCalendarPage prevPage = (MultiDayFragmentCalendarPage) prevBasePage;
        MultiDayFragmentCalendarPage currentPage = (MultiDayFragmentCalendarPage) currentBasePage;
        MultiDayFragmentCalendarPage nextPage = (MultiDayFragmentCalendarPage) nextBasePage;
        Long[] currentStartingTimes = currentPage.getStartingTimes();
        Long[] prevStartingTimes = prevPage.getStartingTimes();
        Long[] nextStartingTimes = nextPage.getStartingTimes();
        int dayCount = getDayCount();
        // The three pages are rotated instead of rebuilt: moving back, the old previous range
        // becomes current, the old current range becomes next, and a fresh range is computed
        // backwards from the first day of the old previous page.
        if (offset == -1) {
            Long[] newPrevStartingTimes = MobiCalendarUtils.getStartingTimes(dayCount, showHoliday, true, prevStartingTimes[0], -1);

            currentPage.setStartingTimes(prevStartingTimes);
            nextPage.setStartingTimes(currentStartingTimes);
            prevPage.setStartingTimes(newPrevStartingTimes);
        } else if (offset == 1) {
            Long[] newNextStartingTimes = MobiCalendarUtils.getStartingTimes(dayCount, showHoliday, true, nextStartingTimes[dayCount - 1], 1);

            currentPage.setStartingTimes(nextStartingTimes);
            nextPage.setStartingTimes(newNextStartingTimes);
            prevPage.setStartingTimes(currentStartingTimes);
        }
    }

    @Override
    protected void jumpToDate(long nextTimeStamp, ViewPagerHelper viewPager, boolean showHoliday, BaseFragmentCalendarPage prevPage, BaseFragmentCalendarPage currentPage, BaseFragmentCalendarPage nextPage, boolean smoothScroll) {
        MultiDayFragmentCalendarPage currentP = (MultiDayFragmentCalendarPage) currentPage;

        if (currentP == null)
            return;

        // Subclasses can shift the target, for example to a week start; a result of 0 or the day
        // already shown cancels the jump.
        nextTimeStamp = getShiftedStartingTime(nextTimeStamp);
        if (nextTimeStamp == 0L || MobiCalendarUtils.isSameDay(nextTimeStamp, currentPage.getStartingTime())) {
            return;
        }
        MultiDayFragmentCalendarPage prevP = (MultiDayFragmentCalendarPage) prevPage;
        int dayCount = getDayCount();
        // The target range goes into page 0 and the range after it into the current page, then the
        // pager is moved to item 0, so the target range is shown and a page-change update can
        // rotate from there.
        Long[] prevStartingTimes = MobiCalendarUtils.getStartingTimes(dayCount, showHoliday, false, nextTimeStamp, 1);
        Long[] currentStartingTimes = MobiCalendarUtils.getStartingTimes(dayCount, showHoliday, true, prevStartingTimes[dayCount - 1], 1);
        prevP.setStartingTimes(prevStartingTimes);
        currentP.setStartingTimes(currentStartingTimes);
        viewPager.setCurrentItem(0, smoothScroll);
    }

    private void notifyMainPageTimeLineScrolled(int x, int y) {
        if (multiDayInteractionListener != null)
            multiDayInteractionListener.onTimeLineScrolled(x, y);
    }

    private void notifyMainPageTimeLineScrollEnded() {
        if (multiDayInteractionListener != null)
            multiDayInteractionListener.onTimeLineScrollEnded();
    }

    /**
     * Number of days per page; also used to index the last entry of each starting-times array.
     */
    protected abstract int getDayCount();

    /**
     * Hook for subclasses; the default keeps the timestamp unchanged.
     */
    protected long getShiftedStartingTime(long nextTimeStamp) {
        return nextTimeStamp;
    }

    /**
     * Gets the view that is placed to the top left corner of the multi-day container.
     */
    protected View getTopLeftView() {
        return getBlankView();
    }


    /**
     * Returns a blank white view with right and bottom grid borders, as tall as the multi-day
     * header.
     *
     * @return A generic-looking view that matches the sizes of the widget.
     */
    private View getBlankView() {
        // The paint is created in onMeasure because onDraw needs it and measuring always runs
        // before drawing.
        View view = new View(getActivity()) {
            private Paint mPaint;

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                if (mPaint == null) {
                    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    float strokeWidth = UIUtils.dpToPxFloat(getContext(), MobiCalendar.getInstance().getGridLineHeight());
                    // Strokes thinner than one pixel are raised to 1 so the border stays visible,
                    // for example 0.5dp at density 1.5 gives 0.75px, which is drawn as 1.
                    strokeWidth = strokeWidth <= 1 ? 1 : strokeWidth;
                    mPaint.setStrokeWidth(strokeWidth);
                    mPaint.setColor(MobiCalendar.getInstance().getGridColor());
                }
            }

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(Color.WHITE);
                // draw right border
                canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), mPaint);
                // draw bottom border
                canvas.drawLine(0, getHeight(), getWidth(), getHeight(), mPaint);
            }
        };
        view.setBackgroundColor(Color.WHITE);
        // Height equals the multi-day header height so the timeline starts level with the first
        // row of the pages.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mMultidayHeaderHeight);
        view.setLayoutParams(params);
        return view;
    }

    public int getMultidayHeaderHeight() {
        return mMultidayHeaderHeight;
    }

    public TimeLineView getmTimeLineView() {
        return mTimeLineView;
    }

    public void setMultiDayInteractionListener(MultiDayInteractionListener multiDayInteractionListener) {
        this.multiDayInteractionListener = multiDayInteractionListener;
    }

    /**
     * Fetches the first {@linkplain Cell} in the Grid Layout whose (<b>hour</b>, <b>minute</b>) fits the
     * given time.
     *
     * @param hour   The hour of the desired time. (Must be within the range [0, 24) ).
     * @param minute The minute within the given <b>hour</b>. (Must be within the range [0, 60) )
     * @return The first {@linkplain Cell} found that matches the given <b>time</b>.
     */
    private Cell getFirstCellForTime(int hour, int minute) {
        MultiDayFragmentCalendarPage currentView = getMiddlePage();
        return currentView != null ? currentView.getFirstCellForTime(hour, minute) : null;
    }

    /**
     * Fetches the neighbour of the given <b>cell</b> on the middle page.
     *
     * @param before If true, the cell before the given <b>cell</b> is returned, otherwise the
     *               cell after it.
     * @param cell   The starting cell that is needed for the search.
     * @return The neighbour {@linkplain Cell}, or null if there is no middle page.
     */
    private Cell getNeighbourCell(boolean before, Cell cell) {
        MultiDayFragmentCalendarPage currentView = getMiddlePage();
        return currentView != null ? currentView.getNeighbourCell(before, cell) : null;
    }

    /**
     * Fetches the currently displayed middle page.
     *
     * @return The {@linkplain MultiDayFragmentCalendarPage} that is being displayed right now.
     */
    private MultiDayFragmentCalendarPage getMiddlePage() {
        BaseFragmentCalendarPage[] visibleFragments = getVisibleFragments();
        // Assumes at least two entries once not empty; index 1 is the middle of the three pages.
        if (visibleFragments == null || visibleFragments.length == 0) {
            return null;
        }
        return (MultiDayFragmentCalendarPage) visibleFragments[1];
    }

    @Override
    protected AbsTimeLineDisplayer getTimeLineDisplayer() {
        return new AbsTimeLineDisplayer(getContext(), true);
    }
}
