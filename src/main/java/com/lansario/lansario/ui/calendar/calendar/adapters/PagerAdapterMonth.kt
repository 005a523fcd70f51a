/*
 * Supplies the month pager's pages. For each list of DayOfMonth the library's adapter passes in,
 * it creates a FragmentMonthPage holding those days, so the month calendar draws with the app's
 * own page.
 */
package com.lansario.lansario.ui.calendar.calendar.adapters

import androidx.fragment.app.FragmentManager
import com.gallavel.calendar.adapters.AbsMonthPagerAdapter
import com.gallavel.calendar.fragments.viewpager.AbsMonthFragmentCalendarPage
import com.gallavel.calendar.models.month.DayOfMonth
import com.lansario.lansario.ui.calendar.calendar.pages.FragmentMonthPage
import java.util.ArrayList

/**
 * Month pager adapter whose pages are FragmentMonthPage.
 */
class PagerAdapterMonth(fm: FragmentManager, startingTime: Long) : AbsMonthPagerAdapter(fm, startingTime) {

    override fun instantiateItem(times: ArrayList<DayOfMonth>): AbsMonthFragmentCalendarPage {
        return FragmentMonthPage(times)
    }
}
