/*
 * The end rule of a repeat: a mode string with an optional count or date.
 */
package com.lansario.lansario.model.calendar.absence

data class Ends(
    var mode: String = "",
    var value: Int? = null,
    var date: String? = null,
)
