package com.gallavel.calendar.models;

import java.util.GregorianCalendar;

/**
 * The start or the end of one event, used to sort the starts and ends of overlapping events
 * along the time axis.
 */
public class EventTime {

    /**
     * Instance id of the event this time belongs to.
     */
    public String id;

    /**
     * Start or end time of the event.
     */
    public GregorianCalendar date;

    /**
     * True for the start of the event, false for its end.
     */
    public boolean type;
}
