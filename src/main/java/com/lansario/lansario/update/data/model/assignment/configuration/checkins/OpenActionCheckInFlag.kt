/*
 * Holds check-in settings: an on/off switch, the verification type chosen, and boolean flags keyed
 * by integer.
 */
package com.lansario.lansario.update.data.model.assignment.configuration.checkins

data class OpenActionCheckInFlag(
    val isEnabled: Boolean,
    val verificationType: CheckInVerificationType,
    val verificationFlag: Map<Int, Boolean>
) {
    companion object {
        /**
         * Starts disabled with QR verification and an empty flag map.
         */
        fun getDefault() = OpenActionCheckInFlag(
            isEnabled = false,
            verificationType = CheckInVerificationType.QR,
            verificationFlag = mapOf()
        )
    }
}
