package com.gallavel.calendar.views.interfaces;

import android.graphics.Point;

import com.gallavel.calendar.models.interfaces.IEvent;

/**
 * Interface definition for a callback to be invoked when a long pressing on the event in calendar view occurs.
 *
 * @param <T> - class that implements {@link IEvent} interface
 */
public interface OnLongPressEventListener<T extends IEvent> {
    /**
     * Like OnEventSelectedListener, but fires on a long press, with the same event and point pair.
     */
    void onLongPress(final T _t, final Point _point);
}
