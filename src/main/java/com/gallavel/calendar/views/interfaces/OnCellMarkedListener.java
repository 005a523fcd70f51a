/*
 * Callback interface that receives the Cell a calendar view marked.
 */
package com.gallavel.calendar.views.interfaces;

import com.gallavel.calendar.models.Cell;

public interface OnCellMarkedListener {
    void onCellMarked(final Cell _markedCell);
}
