package com.gallavel.calendar.views.interfaces;

import com.gallavel.calendar.models.month.CellMonth;

/**
 * Interface definition for a callback to be invoked when a {@link CellMonth} is selected.
 */
public interface OnMonthCellSelectedListener {
    /**
     * Month view variant; it receives a CellMonth rather than a plain Cell.
     */
    void onSelected(final CellMonth _cell);
}
