/*
 * Mutable form state for signing, defaulting to zero id and empty strings.
 */
package com.lansario.lansario.ui.workdata

data class SignWorkData(
    var employeeId: Long = 0,
    var clientName: String = "",
    var name: String = "",
    var email: String = ""
)
