package com.gallavel.calendar.views.interfaces;

/**
 * Listener interface to get information about if view is ready with his initial/basic drawing.
 * Basic drawing means that all other things related with calendar drawing can be calculated
 * , but actual drawing of elements will happen later.
 */
public interface OnCalendarComputeDoneListener {
    /**
     * Receives the view that finished, so one listener can serve several calendar views.
     */
    void onDone(IBaseView view);
}
