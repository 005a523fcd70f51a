package com.lansario.lansario.ui.calendar.calendar.adapters

import com.gallavel.calendar.adapters.BaseAdapterEvents
import com.lansario.lansario.model.calendar.Event

/**
 * Holds the calendar's events; the containers swap the list through notifyDataChangeSet and the
 * pages read it by interval.
 */
class AdapterEvents(events: List<Event>?) : BaseAdapterEvents<Event>(events)
