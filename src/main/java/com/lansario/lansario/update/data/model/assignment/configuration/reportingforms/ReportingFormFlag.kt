/*
 * Pairs an on/off switch with the list of reporting forms.
 */
package com.lansario.lansario.update.data.model.assignment.configuration.reportingforms

data class ReportingFormFlag(
    val isEnabled: Boolean,
    val form: List<ReportingForm>
) {
    companion object {
        /**
         * Starts disabled with an empty form list.
         */
        fun getDefault() = ReportingFormFlag(
            isEnabled = false,
            form = listOf()
        )
    }
}
