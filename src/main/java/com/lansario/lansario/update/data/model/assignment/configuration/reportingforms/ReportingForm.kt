/*
 * Describes one reporting form by identifiers, name, link, settings and submission count.
 */
package com.lansario.lansario.update.data.model.assignment.configuration.reportingforms

data class ReportingForm(
    val id: Long,
    val formId: Long,
    val name: String,
    val link: String,
    val settings: ReportingFormSettings,
    val submissions: Int
)
