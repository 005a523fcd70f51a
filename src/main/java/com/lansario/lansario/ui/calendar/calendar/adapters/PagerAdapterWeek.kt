package com.lansario.lansario.ui.calendar.calendar.adapters

import androidx.fragment.app.FragmentManager
import com.gallavel.calendar.adapters.AbsWeekPagerAdapter
import com.gallavel.calendar.fragments.viewpager.MultiDayFragmentCalendarPage
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.calendar.calendar.pages.FragmentWeekPage
import com.lansario.lansario.ui.calendar.calendar.weekly.OnOpenDayViewListener

/**
 * Week pager adapter whose pages are FragmentWeekPage; each page gets the listener held here when
 * it is created.
 */
open class PagerAdapterWeek(fm: FragmentManager, startingTime: Long) : AbsWeekPagerAdapter(fm, startingTime) {

    /**
     * Set it before the pager asks for its pages; pages already created keep the old one.
     */
    var onOpenDayViewListener: OnOpenDayViewListener<Event>? = null

    /**
     * The index and starting times come from the library and go to the page unchanged.
     */
    override fun instantiateItem(index: Int, startingTimes: Array<Long>): MultiDayFragmentCalendarPage<*> {
        val page = FragmentWeekPage(index, startingTimes)
        // Set on every new page, so the pages need no access to this adapter.
        page.onOpenDayViewListener = onOpenDayViewListener
        return page
    }
}
