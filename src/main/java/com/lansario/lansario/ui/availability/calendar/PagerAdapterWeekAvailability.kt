/*
 * Each call to instantiateItem builds a new page and hands it the adapter's onOpenDayViewListener.
 * The field holds only the most recently created page.
 */
package com.lansario.lansario.ui.availability.calendar

import androidx.fragment.app.FragmentManager
import com.gallavel.calendar.fragments.viewpager.MultiDayFragmentCalendarPage
import com.lansario.lansario.ui.calendar.calendar.adapters.PagerAdapterWeek

/**
 * Week pager adapter that instantiates FragmentWeekPageAvailability pages.
 */
class PagerAdapterWeekAvailability(fm: FragmentManager, startingTime: Long) : PagerAdapterWeek(fm, startingTime) {
    private var fragment: FragmentWeekPageAvailability? = null

    override fun instantiateItem(index: Int, startingTimes: Array<Long>): MultiDayFragmentCalendarPage<*> {
        fragment = FragmentWeekPageAvailability(index, startingTimes)
        // The listener is copied when the page is created.
        fragment?.onOpenDayViewListener = onOpenDayViewListener
        return fragment as FragmentWeekPageAvailability
    }
}
