/*
 * Ways an absence's time can be given; Gson maps them by their lowercase names.
 */
package com.lansario.lansario.model.calendar.absence

enum class EAbsenceMode {
    full_day,
    interval,
    preset;

}
