/*
 * A multi-day calendar view that fills itself with LocalDayCalendarView columns after its first
 * layout pass. Each column gets the shared adapter, displayer, listeners, its own starting time
 * and the open-day listener. There are 3 columns for THREE_DAY, the enabled-day count when only
 * working days are shown, and 7 otherwise. Because columns copy values only at creation,
 * onOpenDayViewListener and isCellToggleEnabled must be set before that first layout.
 */
package com.lansario.lansario.ui.calendar.calendar.pages

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.gallavel.calendar.models.MobiCalendar
import com.gallavel.calendar.models.MobiConstants
import com.gallavel.calendar.views.calendar.WeekCalendarView
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.weekly.OnOpenDayViewListener

class LocalMultiDayCalendarView : WeekCalendarView {
    var onOpenDayViewListener: OnOpenDayViewListener<Event>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs)

    /**
     * Read only when the columns are built. Changing it afterwards does not affect existing
     * columns.
     */
    var isCellToggleEnabled = true

    override fun init() {
        mCalendarType = calendarType
        val onlyWorkingDays = MobiCalendar.getInstance().showOnlyWorkingDays()
        // For a week showing only working days with 5 enabled days, this gives 5 columns.
        // mStartingTimes needs at least that many entries.
        mColumnCount = if (calendarType == MobiConstants.CalendarType.THREE_DAY) 3 else if (onlyWorkingDays) MobiCalendar.getInstance().enabledDaysCount else 7
        orientation = LinearLayout.HORIZONTAL

        // Day columns are built once, on the first layout pass
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override
            fun onGlobalLayout() {
                // The listener is removed first so later layout passes do not add a second set of
                // columns.
                this@LocalMultiDayCalendarView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // WEEK columns get a minimum event width of 1.0, and all other types get 0.1, so
                // narrow three-day or working-day events can shrink further.
                val minimumSize = if (calendarType == MobiConstants.CalendarType.WEEK) 1.0f else 0.1f
                for (i in 0 until mColumnCount) {
                    // A zero width with weight 1 splits the row evenly, so each of 7 columns gets
                    // one seventh.
                    val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    // Throws if the view has lost its context.
                    val calendarView: LocalDayCalendarView = object : LocalDayCalendarView(context!!) {
                        override fun getMinimumEventWidthDp(): Float {
                            return minimumSize
                        }
                    }
                    calendarView.setToggleEnabled(isCellToggleEnabled)
                    calendarView.layoutParams = params
                    calendarView.setAdapter(mAdapter)
                    try {
                        // If the displayer does not fit this column type, the ClassCastException
                        // is only printed and the column is still added without that displayer.
                        calendarView.setDisplayer(mDisplayer)
                    } catch (e: ClassCastException){
                        e.printStackTrace()
                    }
                    calendarView.setOnCellSelectedListener(mOnCellSelectedListener)
                    calendarView.setOnEventSelectedListener(mOnEventSelectedListener)
                    calendarView.setOnCellMarkedListener(mOnCellMarkedListener)
                    calendarView.setOnLongpressCellSelectedListener(mOnLongpressCellSelectedListener)
                    // Column i starts at mStartingTimes[i]. A shorter array throws here.
                    calendarView.setStartingTime(mStartingTimes[i])
                    calendarView.setOnCalendarComputeDoneListener(mOnCalendarComputeDoneListenerInnerViews)
                    calendarView.onOpenDayViewListener = onOpenDayViewListener
                    addView(calendarView)
                }
                // Cleared only after every column has taken its own reference, so the columns
                // still report cell selections.
                mOnCellSelectedListener = null
            }
        })
    }
}
