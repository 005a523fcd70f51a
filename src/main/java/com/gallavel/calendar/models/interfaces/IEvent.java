package com.gallavel.calendar.models.interfaces;

import android.graphics.RectF;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * An event shown by the calendar views. The views read its times, colour and name, and store
 * its column layout and its rectangle on screen in it.
 */
public interface IEvent {

    /**
     * Unique id of this occurrence of the event; the adapters key events by it.
     */
    void setInstanceId(String id);

    /**
     * The adapters key events by this value, so two events giving the same id count as one entry.
     */
    String getInstanceId();

    /**
     * Rectangle the event is drawn in, set by the view after the layout is computed.
     */
    void setRect(RectF rect);

    RectF getRect();

    /**
     * Number of columns shared by the group of events overlapping this one.
     */
    void setColumnCount(int count);

    /**
     * All events of one overlapping group carry the same count, and each column index is below it.
     */
    int getColumnCount();

    /**
     * Column of this event inside its group of overlapping events.
     */
    void setColumnIndex(int columnIndex);

    int getColumnIndex();

    TimeZone getOriginalTimeZone();

    void setOriginalTimeZone(TimeZone timeZone);

    void setStartTime(GregorianCalendar startTime);

    GregorianCalendar getStartTime();

    void setEndTime(GregorianCalendar endTime);

    GregorianCalendar getEndTime();

    int getStartHour();

    int getStartMin();

    int getEndHour();

    int getEndMin();

    void setColor(int color);

    int getColor();

    void setDashColor(int color);

    int getDashColor();

    void setName(String name);

    String getName();

    long getDurationMillis();

    void setType(int type);

    int getType();

    void setAssignmentType(int type);

    int getAssignmentType();

    void setAssignmentStatus(int type);

    int getAssignmentStatus();
}
