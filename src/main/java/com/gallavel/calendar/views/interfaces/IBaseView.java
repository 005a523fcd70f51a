/*
 * Describes a calendar view that takes an event adapter and a displayer, exposes its start and end
 * times and calendar type, and hands itself to an OnCalendarComputeDoneListener once its basic
 * drawing is computed.
 */
package com.gallavel.calendar.views.interfaces;

import com.gallavel.calendar.adapters.BaseAdapterEvents;
import com.gallavel.calendar.models.Cell;
import com.gallavel.calendar.models.MobiConstants;
import com.gallavel.calendar.models.displayer.AbsDisplayer;
import com.gallavel.calendar.models.interfaces.IEvent;

public interface IBaseView {
    float getMinimumEventWidthDp();

    long getStartingTime();

    long getEndingTime();

    /**
     * The listener's onDone receives this view as its argument.
     */
    void setOnCalendarComputeDoneListener(final OnCalendarComputeDoneListener _listener);

    MobiConstants.CalendarType getCalendarType();

    Cell setCellAsSelectedIfPossible(final long _prepareForDate);

    void setAdapter(final BaseAdapterEvents<? extends IEvent> _adapter);

    void setDisplayer(final AbsDisplayer _absDisplayer) throws ClassCastException;

    void notifyDataChangeSet();

    void notifyUpdateCells();
}
