/*
 * Labels assignments for the week view with the project name, the start–end time range and the
 * function description, leaving out the event name and location.
 */
package com.lansario.lansario.model.calendar

import android.content.Context
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.utils.Functions

class AssignmentToWeekEventMapper(context: Context) : AssignmentToEventMapper(context) {
    override fun getEventName(obj: SAssignment): String {
        return obj.eventProjectName + "\n\n" +
                Functions.getTimeString(obj.sortStart) + " - " +
                Functions.getTimeString(obj.sortEnd) + "\n\n" +
                obj.eventFunctionNameWithDescription
    }
}
