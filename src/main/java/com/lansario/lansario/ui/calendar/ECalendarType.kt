/*
 * Lists the three calendar view spans: one day, one week or one month.
 */
package com.lansario.lansario.ui.calendar

enum class ECalendarType {
    DAILY,
    WEEKLY,
    MONTHLY
}
