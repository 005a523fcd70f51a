/*
 * Maps appointment states to the integer codes 0 to 5 and back.
 */
package com.lansario.lansario.ui.calendar.calendar

enum class AppointmentStatus(val value: Int) {

    ACCEPTED(0),
    PENDING_SLOT(1),
    PENDING_APPOINTMENT(2),
    DECLINED(3),
    CANCELLED(4),
    AVAILABILITY_SLOT(5);


    companion object {
        private val map = values().associateBy { it.value }
        /**
         * An unknown code throws IllegalArgumentException instead of returning a default.
         */
        fun fromInt(type: Int): AppointmentStatus =
            map[type] ?: throw IllegalArgumentException("Can't identify appointment status: $type")

        /**
         * Keeps input order, e.g. [DECLINED, ACCEPTED] gives [3, 0].
         */
        fun toListValues(list: List<AppointmentStatus>): List<Int> {
            val listNew = mutableListOf<Int>()
            list.forEach {
                listNew.add(it.value)
            }
            return listNew.toList()
        }
    }
}
