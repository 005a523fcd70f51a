/*
 * Shows one month of the calendar from a list of days handed to the base page. It supplies the
 * month view and event displayer and forwards cell taps to the enclosing FragmentMonthContainer.
 */
package com.lansario.lansario.ui.calendar.calendar.pages

import android.os.Bundle

import com.gallavel.calendar.fragments.viewpager.AbsMonthFragmentCalendarPage
import com.gallavel.calendar.models.month.CellMonth
import com.gallavel.calendar.models.month.DayOfMonth
import com.gallavel.calendar.views.calendar.month.AbsMonthCalendarView
import com.gallavel.calendar.views.calendar.month.MonthCalendarView
import com.lansario.lansario.ui.calendar.calendar.UtilsFromAppointfix
import com.lansario.lansario.ui.calendar.calendar.displayers.MonthEventDisplayer
import com.lansario.lansario.ui.calendar.calendar.monthly.FragmentMonthContainer

import java.util.ArrayList

class FragmentMonthPage : AbsMonthFragmentCalendarPage {

    companion object {
        private const val TAG = "FragmentMonthPage"
    }

    constructor() : super()

    constructor(times: ArrayList<DayOfMonth>) : super(times)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UtilsFromAppointfix.onSaveInstanceFragment(outState)
    }

    /**
     * Does nothing without a parent fragment. The cast throws if the parent is not a
     * FragmentMonthContainer.
     */
    override fun onMonthCellSelected(cellMonth: CellMonth) {
        val parentFragment = parentFragment
        parentFragment?.let {
            (it as FragmentMonthContainer).onMonthCellSelected(cellMonth)
        }
    }


    /**
     * The base page calls this to build its view and needs an attached fragment, because
     * requireContext throws otherwise.
     */
    override fun instantiateMonthCalendarView(): AbsMonthCalendarView {
        return MonthCalendarView(requireContext())
    }

    /**
     * Like the view, a new displayer is built on each call.
     */
    override fun getEventDisplayer(): MonthEventDisplayer = MonthEventDisplayer(requireContext())
}
