/*
 * Holds per-form rules on multiple submissions, requirement, completion count, reminders and
 * completeBefore.
 */
package com.lansario.lansario.update.data.model.assignment.configuration.reportingforms

data class ReportingFormSettings(
    val allowMultiSubmissions: Boolean,
    val isRequired: Boolean,
    val toBeCompleted: Int,
    val sendReminder: Boolean,
    val completeBefore: Boolean
)
