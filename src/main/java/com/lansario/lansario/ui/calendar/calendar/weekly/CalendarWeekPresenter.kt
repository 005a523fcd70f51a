/*
 * Week-view presenter that reuses the parent calendar presenter and only supplies how assignments
 * become week events.
 */
package com.lansario.lansario.ui.calendar.calendar.weekly

import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.calendar.AssignmentToWeekEventMapper
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarParentPresenter

import io.realm.RealmResults

class CalendarWeekPresenter(private val weekView: CalendarWeekContract.View) : CalendarParentPresenter(weekView) {

    /**
     * Convert the assignments to calendar events able to be drawn.
     */
    override fun convertAssignmentsToCalendarEvents(assignments: RealmResults<SAssignment?>?) {
        // A null list adds nothing; each assignment is mapped and appended to getEvents(), and a
        // null element throws at the !! assertion.
        assignments?.forEach {
            getEvents().add(AssignmentToWeekEventMapper(getCalendarView().getViewContext()).transform(it!!))
        }
    }
}
