/*
 * A repeat rule: a base string, an amount defaulting to 1, and an "on" list of ints.
 */
package com.lansario.lansario.model.calendar.absence

data class Repeats(
    var base: String = "",
    var amount: Int = 1,
    var on: MutableList<Int> = mutableListOf(),
)
