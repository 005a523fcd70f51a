package com.lansario.lansario.ui.availability.calendar

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.gallavel.calendar.adapters.BaseAdapterEvents
import com.gallavel.calendar.adapters.BasePagerAdapter
import com.gallavel.calendar.fragments.containers.AbsWeekCalendarFragmentContainer
import com.gallavel.calendar.models.interfaces.IEvent
import com.lansario.lansario.R
import com.lansario.lansario.model.availability.AvailabilityHeader
import com.lansario.lansario.model.availability.AvailabilityRuleCategory
import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilitiesCalendarActivity
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.availability.dialogs.AvailabilityMultiSelectInterface
import com.lansario.lansario.ui.availability.dialogs.EMultiSelectType
import com.lansario.lansario.ui.availability.dialogs.MultiSelectDataAvailability
import com.lansario.lansario.ui.availability.dialogs.PopupWindowAvailabilityMultiSelect
import com.lansario.lansario.ui.calendar.calendar.adapters.AdapterEvents
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Week calendar of one availability request: shows the requested time slots, toggles a slot on tap
 * and offers bulk selection on long tap. It must be hosted by AvailabilitiesCalendarActivity, which
 * gets the selection count, the rules and the selected week from it.
 */
class AvailabilityFragmentWeekContainer : AbsWeekCalendarFragmentContainer(),
    AvailabilityCalendarWeekContract.View, AvailabilityMultiSelectInterface {

    private lateinit var presenter: AvailabilityCalendarWeekPresenter
    private var adapterEvents: AdapterEvents? = null

    /**
     * True once the selection was changed here and not yet sent; the activity asks before leaving.
     */
    var isDirty: Boolean = false

    /**
     * Days of the year with an unmet day rule; kept so pages created later show the warning too.
     */
    private var daysWithErrors: Set<Int> = emptySet()

    private var multiSelectPopup: PopupWindowAvailabilityMultiSelect? = null
    private var multiSelectEvent: Event? = null

    val availabilityToSave: SAvailability
        get() = presenter.getAvailabilityToSave()

    private val availabilityRequestId: Long
        get() = arguments?.getLong(AVAILABILITY_REQUEST_ID) ?: 0L

    private val calendarActivity: AvailabilitiesCalendarActivity?
        get() = activity as? AvailabilitiesCalendarActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the superclass builds its view, so instantiateEventAdapter returns it.
        adapterEvents = AdapterEvents(null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter loads the stored request at once and reports back through eventsLoaded
        // and updateRulesView, so the adapter must exist by now. The selected count needs the
        // presenter itself, so it is shown once the presenter is assigned.
        presenter = AvailabilityCalendarWeekPresenter(this, availabilityRequestId, AvailabilityRealm())
        updateSelectedSlotsCount()
    }

    override fun onDestroyView() {
        multiSelectPopup?.dismiss()
        multiSelectPopup = null
        super.onDestroyView()
    }

    override fun instantiatePagerAdapter(fragmentManager: FragmentManager, startingTime: Long): BasePagerAdapter {
        return PagerAdapterWeekAvailability(fragmentManager, startingTime)
    }

    override fun instantiateEventAdapter(): BaseAdapterEvents<out IEvent> {
        return adapterEvents ?: AdapterEvents(null).also { adapterEvents = it }
    }

    override fun getStartingTime(): Long {
        return arguments?.getLong(AVAILABILITY_START_TIMESTAMP) ?: System.currentTimeMillis()
    }

    /**
     * The header follows the calendar only while the activity allows it, so a page change caused
     * by tapping a week header does not scroll the header back.
     */
    override fun onDateSelected(startingTime: Long) {
        val activity = calendarActivity ?: return
        if (activity.updateWeekHeaderOnPageChangedEnabled) {
            activity.onDateSelected(startingTime)
        }
    }

    override fun onPageChanged(startingTime: Long, endingTime: Long, direction: Int) {
        applyDayIcons()
    }

    override fun eventsLoaded(events: List<Event>?) {
        if (activity == null || isDestroyed) {
            return
        }
        adapterEvents?.notifyDataChangeSet(events)
        notifyCalendarPages()
        updateSelectedSlotsCount()
    }

    override fun updateRulesView(rulesToCheckList: MutableList<AvailabilityRuleCategory>) {
        calendarActivity?.updateRulesViews(rulesToCheckList)
    }

    override fun isUiBlocked(): Boolean = false

    override fun setUiBlocked(uiBlocked: Boolean) {}

    fun areRulesFilled(): Boolean = presenter.areRulesFilled()

    fun hasSelectedItems(): Boolean = presenter.getEvents().any { it.selected }

    /**
     * Unselects every slot and checks the rules again; the change counts as unsaved.
     */
    fun clearAll() {
        presenter.clearAll()
        presenter.verifyRules()
        isDirty = true
        updateSelectedSlotsCount()
    }

    /**
     * The stored request was refreshed from the server, so the shown selection is the saved one
     * again. Before the view exists there is nothing to reload: the presenter loads it when created.
     */
    fun eventsLoadedFromNetwork() {
        if (!::presenter.isInitialized) return
        presenter.reloadAvailabilitiesAfterRefreshFromNetwork()
        isDirty = false
    }

    fun updateIconsState(daysWithErrors: Set<Int>) {
        this.daysWithErrors = daysWithErrors
        applyDayIcons()
    }

    private fun applyDayIcons() {
        getVisibleFragments()?.forEach { page ->
            (page as? FragmentWeekPageAvailability)?.updateDayIcon(daysWithErrors)
        }
    }

    /**
     * Checking a week header selects every slot of that week; unchecking it unselects them.
     */
    fun weekCheckChanged(item: AvailabilityHeader) {
        if (calendarActivity?.isEditable() != true) return
        val weekStart = startOfDay(item.timestamp)
        val weekEnd = weekStart + WEEK_MILLIS
        val weekEvents = presenter.getEvents().filter { it.availabilityTimestamp in weekStart until weekEnd }
        setSelected(weekEvents, item.checked)
    }

    /**
     * A tap toggles the slot starting at this time; both parts of a slot that runs past midnight
     * share it, so they change together.
     */
    fun availabilityClicked(availabilityTimestamp: Long) {
        if (calendarActivity?.isEditable() != true) return
        val slotEvents = presenter.getEvents().filter { it.availabilityTimestamp == availabilityTimestamp }
        if (slotEvents.isEmpty()) return
        setSelected(slotEvents, !slotEvents.first().selected)
    }

    /**
     * A long tap offers to select (or, on a selected slot, unselect) the same slot on every day,
     * on every same weekday, or every slot of that day.
     */
    fun availabilityLongClicked(event: Event, point: Point, scrolledY: Int) {
        if (calendarActivity?.isEditable() != true) return
        val context = context ?: return
        val events = firstParts(presenter.getEvents())

        val slotStart = event.availabilityTimestamp
        val slotEnd = presenter.getEvents()
            .filter { it.availabilityTimestamp == slotStart && it.timeSlotId == event.timeSlotId }
            .maxOfOrNull { it.endDateTime } ?: event.endDateTime
        val categoryName = presenter.getDefinition().timeSlots
            .firstOrNull { it.id == event.timeSlotId }?.timeSlotCategoryName

        val data = MultiSelectDataAvailability(
            slotStart,
            slotEnd,
            categoryName,
            event.getDashColor(),
            slotsForAllDays(event, events).size,
            SimpleDateFormat("EEEE", Locale.getDefault()).format(slotStart),
            slotsForSpecificDay(event, events).size,
            slotsForThisDay(event, events).size,
            if (event.selected) EMultiSelectType.DESELECT else EMultiSelectType.SELECT
        )

        multiSelectPopup?.dismiss()
        multiSelectEvent = event
        val location = IntArray(2)
        requireView().getLocationOnScreen(location)
        val y = location[1] + multidayHeaderHeight + point.y - scrolledY
        multiSelectPopup = PopupWindowAvailabilityMultiSelect(data, this).also {
            it.gravity = Gravity.TOP or Gravity.START
            it.showPopupWindowAtCoordinates(point.x, y, context, requireView())
        }
    }

    override fun slotsForAllDays() {
        val event = multiSelectEvent ?: return
        applyMultiSelect(event, slotsForAllDays(event, firstParts(presenter.getEvents())))
    }

    override fun slotsForSpecificDay() {
        val event = multiSelectEvent ?: return
        applyMultiSelect(event, slotsForSpecificDay(event, firstParts(presenter.getEvents())))
    }

    override fun slotsForThisDay() {
        val event = multiSelectEvent ?: return
        applyMultiSelect(event, slotsForThisDay(event, firstParts(presenter.getEvents())))
    }

    private fun applyMultiSelect(event: Event, slots: List<Event>) {
        // A slot is picked by its first part; its second part (after midnight) follows it.
        val starts = slots.map { it.availabilityTimestamp to it.timeSlotId }.toSet()
        val affected = presenter.getEvents().filter { (it.availabilityTimestamp to it.timeSlotId) in starts }
        setSelected(affected, !event.selected)
        multiSelectPopup?.dismiss()
        multiSelectPopup = null
        multiSelectEvent = null
    }

    private fun firstParts(events: List<Event>): List<Event> = events.filter { !it.secondPartOfTheTimeSlot }

    private fun slotsForAllDays(event: Event, events: List<Event>): List<Event> =
        events.filter { it.timeSlotId == event.timeSlotId }

    private fun slotsForSpecificDay(event: Event, events: List<Event>): List<Event> {
        val weekDay = calendarField(event.availabilityTimestamp, Calendar.DAY_OF_WEEK)
        return events.filter {
            it.timeSlotId == event.timeSlotId && calendarField(it.availabilityTimestamp, Calendar.DAY_OF_WEEK) == weekDay
        }
    }

    private fun slotsForThisDay(event: Event, events: List<Event>): List<Event> {
        val dayStart = startOfDay(event.availabilityTimestamp)
        return events.filter { startOfDay(it.availabilityTimestamp) == dayStart }
    }

    /**
     * Marks the slots, recolours them, checks the rules and redraws; the change counts as unsaved.
     */
    private fun setSelected(slots: List<Event>, selected: Boolean) {
        val context = context ?: return
        val color = ContextCompat.getColor(context, if (selected) R.color.availability_selected else R.color.availability_normal)
        slots.forEach {
            it.selected = selected
            it.setColor(color)
        }
        val events = presenter.getEvents().toMutableList()
        presenter.setEvents(events)
        presenter.verifyRules()
        isDirty = true
        adapterEvents?.notifyDataChangeSet(events)
        notifyCalendarPages()
        updateSelectedSlotsCount()
    }

    private fun updateSelectedSlotsCount() {
        if (!::presenter.isInitialized) return
        calendarActivity?.updateSelectedSlotsCount(firstParts(presenter.getEvents()).count { it.selected })
    }

    private fun calendarField(timestamp: Long, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar.get(field)
    }

    private fun startOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object {
        private const val AVAILABILITY_REQUEST_ID = "AVAILABILITY_REQUEST_ID"
        private const val AVAILABILITY_START_TIMESTAMP = "AVAILABILITY_START_TIMESTAMP"
        private const val AVAILABILITY_END_TIMESTAMP = "AVAILABILITY_END_TIMESTAMP"
        private const val WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000

        fun newInstance(availabilityRequestId: Long, startTimestamp: Long, endTimestamp: Long): AvailabilityFragmentWeekContainer {
            return AvailabilityFragmentWeekContainer().apply {
                arguments = Bundle().apply {
                    putLong(AVAILABILITY_REQUEST_ID, availabilityRequestId)
                    putLong(AVAILABILITY_START_TIMESTAMP, startTimestamp)
                    putLong(AVAILABILITY_END_TIMESTAMP, endTimestamp)
                }
            }
        }
    }
}
