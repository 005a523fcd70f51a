package com.gallavel.calendar.models.interfaces;

import java.util.Calendar;

/**
 * Interface definition for a callback to be invoked when a month is selected.
 */
public interface OnMonthSelectedListener {
    /**
     * @param calendar     a day of the selected month
     * @param callListener true when the selection did not come from a touch
     */
    void onMonthSelected(Calendar calendar, boolean callListener);
}
