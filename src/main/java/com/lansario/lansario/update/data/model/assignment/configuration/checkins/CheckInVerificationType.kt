/*
 * Lists check-in verification types, each with a fixed integer source value.
 */
package com.lansario.lansario.update.data.model.assignment.configuration.checkins

enum class CheckInVerificationType(val source: Int) {
    QR(1),
    NFC(3)
}
