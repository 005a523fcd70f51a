package com.gallavel.calendar.views.interfaces;

import com.gallavel.calendar.models.Cell;

/**
 * Interface definition for a callback to be invoked when a {@link Cell} is selected.
 */
public interface OnCellSelectedListener {
    /**
     * Receives the cell that was selected.
     */
    void onSelected(final Cell _cell);
}
