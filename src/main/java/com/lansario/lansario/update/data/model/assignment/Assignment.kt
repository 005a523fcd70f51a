/*
 * Carries one assignment's schedule, status, event, project and function details, and builds two
 * display labels from them. Both labels follow the same rule: they join two strings with " - "
 * only when both are non-empty. Otherwise they return whichever one is present, or an empty string
 * when neither is. Status supplies the colour and text resources for showing the assignment's
 * state.
 */
package com.lansario.lansario.update.data.model.assignment

import com.lansario.lansario.update.data.model.assignment.actions.OpenActions
import org.threeten.bp.LocalDateTime

data class Assignment(
    val id: Int,
    val location: String,
    val status: Status,
    val autoAssigned: Int,
    val openActions: OpenActions,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val breakStart: LocalDateTime?,
    val breakEnd: LocalDateTime?,
    val sortStart: LocalDateTime?,
    val sortEnd: LocalDateTime?,
    val eventId: Int,
    val eventName: String,
    val projectId: Int,
    val projectName: String,
    val eventFunctionId: Int,
    val eventFunctionName: String,
    val eventFunctionDescription: String,
    val employeeId: Int,
    val providerId: String,
    val notes: String?
) {
    /**
     * Example: "Expo" and "Day 1" give "Expo - Day 1", while "Expo" and "" give just "Expo".
     */
    val projectWithEventName: String
        get() {
            val string = StringBuilder()
            val hasProjectName = projectName.isNotEmpty()
            val hasEventName = eventName.isNotEmpty()

            if (hasProjectName) string.append(projectName)
            if (hasProjectName && hasEventName) string.append(" - ")
            if (hasEventName) string.append(eventName)

            return string.toString()
        }

    /**
     * A whitespace-only name or description counts as present, since only emptiness is checked.
     */
    val eventFunctionNameWithDescription: String
        get() {
            val string = StringBuilder()
            val hasName = eventFunctionName.isNotEmpty()
            val hasDescription = eventFunctionDescription.isNotEmpty()

            if (hasName) string.append(eventFunctionName)
            if (hasName && hasDescription) string.append(" - ")
            if (hasDescription) string.append(eventFunctionDescription)

            return string.toString()
        }
}
