package com.gallavel.calendar.adapters;

import android.util.SparseArray;

import com.gallavel.calendar.models.EventTime;
import com.gallavel.calendar.models.interfaces.IEvent;
import com.gallavel.calendar.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class that hold a list of events. You can provide your list of events by extends {@link #BaseAdapterEvents(List)} constructor.
 * Also in future you can swap the list by using {@link #notifyDataChangeSet(List)}.
 *
 */
public abstract class BaseAdapterEvents<T extends IEvent> {

    protected List<T> mEvents;

    /**
     * Creates new instance of adapter.
     *
     * @param events list of events. Every item of the list includes Calendar-mark-time.
     */
    public BaseAdapterEvents(List<T> events) {
        mEvents = events;
    }

    /**
     * Method to return a map of events in given interval. This method filters events and returns them in map.
     *
     * @param before timestamp of before event
     * @param after  timestamp of after event
     * @return map of events in given interval
     */
    public HashMap<String, T> getEventsMapForInterval(long before, long after) {
        // Returns null rather than an empty map when there are no events, so callers must check
        // for null.
        if (Utils.isListEmpty(mEvents))
            return null;

        // create new map instance
        HashMap<String, T> hashMap = new HashMap<>();
        // iterate through events
        for (T event : mEvents) {
            // get event time
            long eventTime = event.getStartTime().getTimeInMillis();

            // check if event is in right interval
            if (eventTime >= before && eventTime < after) {
                // The map is keyed by instance id, so a later event with the same id replaces an
                // earlier one.
                hashMap.put(event.getInstanceId(), event);
            }
        }

        // return filled map
        return hashMap;
    }

    /**
     * Method to return events splitted to months and months days.
     *
     * @param before timestamp of before event
     * @param after  timestamp of after event
     * @return two-dimensional array of events
     */
    public SparseArray<SparseArray<List<IEvent>>> getEventsForInterval(long before, long after) {
        if (Utils.isListEmpty(mEvents))
            return null;

        // create main wrapper
        SparseArray<SparseArray<List<IEvent>>> sparseArray = new SparseArray<>();
        // iterate through events
        for (T event : mEvents) {
            // get event time
            long eventTime = event.getStartTime().getTimeInMillis();
            // check if event is in right interval
            if (eventTime >= before && eventTime < after) {
                // Month and day are read in the device's default time zone. The outer key is
                // Calendar.MONTH, which is 0-based, and the year is ignored. An interval spanning
                // more than a year therefore merges the same month of different years.
                Calendar eventCalendar = Calendar.getInstance();
                eventCalendar.setTimeInMillis(eventTime);

                // events-months wrapper, called as "wrapper"
                SparseArray<List<IEvent>> tempWrapper = sparseArray.get(eventCalendar.get(Calendar.MONTH));
                // check if wrapper has been already initialized
                if (tempWrapper == null) {
                    tempWrapper = new SparseArray<>();
                    sparseArray.put(eventCalendar.get(Calendar.MONTH), tempWrapper);
                }

                // get events in wrapper by date
                List<IEvent> eventList = tempWrapper.get(eventCalendar.get(Calendar.DAY_OF_MONTH));
                // check if list has been already initialized in wrapper
                if (eventList == null) {
                    eventList = new ArrayList<>();
                    tempWrapper.put(eventCalendar.get(Calendar.DAY_OF_MONTH), eventList);
                }

                // add event to event list
                eventList.add(event);
            }
        }

        // return filled wrapper
        return sparseArray;
    }

    /**
     * Method return id of {@link IEvent} which is item of list of events obtained from constructor.
     *
     * @param position position in the list of events
     * @return id of {@link IEvent} which is saved on position. 0 if there is no list of events.
     */
    public long getItemId(int position) {
        // This returns the index of the first element equal to the one at position. With duplicate
        // elements, that index can be smaller than position. If mEvents is not null, an
        // out-of-range position throws an exception.
        return mEvents == null ? 0 : mEvents.indexOf(mEvents.get(position));
    }

    /**
     * Return {@link IEvent} with instanceId
     *
     * @param instanceId eventInstanceId
     * @return {@link IEvent} corresponding to instanceId
     */
    public T getEvent(String instanceId) {
        if (Utils.isListEmpty(mEvents))
            return null;

        for (T event : mEvents) {
            // The comparison is made on the stored event's id, so a null instanceId argument
            // simply yields no match.
            if (event.getInstanceId().equals(instanceId)) {
                return event;
            }
        }

        return null;
    }

    /**
     * @return how many events which has been used for this instance was passed to constructor.
     */
    public int getCount() {
        return mEvents != null ? mEvents.size() : 0;
    }

    /**
     * Converts HashMap of events to a list of events splitted to start-times and end-times
     *
     * @param events map of events corresponding to time interval
     * @return list of event times
     */
    public List<EventTime> getEventTimesForIntervalByHashMap(Map<String, ? extends IEvent> events) {
        // check if list is valid
        if (events == null || events.size() == 0)
            return null;

        // create event list
        List<EventTime> eventTimes = new ArrayList<>();

        // iterate through events
        for (Map.Entry<String, ? extends IEvent> event : events.entrySet()) {
            IEvent entity = event.getValue();

            // create first item
            EventTime eventTime = new EventTime();
            eventTime.id = entity.getInstanceId();
            eventTime.date = entity.getStartTime();
            eventTime.type = true;
            eventTimes.add(eventTime);

            // create second item
            eventTime = new EventTime();
            eventTime.id = entity.getInstanceId();
            eventTime.date = entity.getEndTime();
            eventTime.type = false;
            eventTimes.add(eventTime);
        }

        // sort list
        Collections.sort(eventTimes, new EventTimeSorter());

        // return sorted list
        return eventTimes;
    }

    public void notifyDataChangeSet(List<T> events) {
        // The new list replaces the old one by reference and is not copied.
        mEvents = events;
    }

    ///////////////////////
    //       CLASSES
    ///////////////////////

    public static class EventTimeSorter implements Comparator<EventTime> {
        @Override
        public int compare(EventTime timeObject1, EventTime timeObject2) {
            int value = timeObject1.date.compareTo(timeObject2.date);

            if (value != 0) {
                return value;
            } else {
                // On equal dates, a start (type true) sorts after an end (type false).
                if (timeObject1.type != timeObject2.type) {
                    if (timeObject1.type && !timeObject2.type) {
                        return 1;
                    } else if (timeObject2.type && !timeObject1.type) {
                        return -1;
                    }
                } else {
                    return 0;
                }
            }

            return 0;
        }
    }
}
