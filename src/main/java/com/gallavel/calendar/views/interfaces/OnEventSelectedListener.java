package com.gallavel.calendar.views.interfaces;

import android.graphics.Point;

import com.gallavel.calendar.models.interfaces.IEvent;

/**
 * Interface definition for a callback to be invoked when an event in calendar view is selected.
 *
 * @param <T> - class that implements {@link IEvent} interface
 */
public interface OnEventSelectedListener<T extends IEvent> {
    /**
     * The point is passed with the event so the caller can place UI, such as a popup, near the
     * touch.
     */
    void onSelected(final T _t, final Point _point);
}
