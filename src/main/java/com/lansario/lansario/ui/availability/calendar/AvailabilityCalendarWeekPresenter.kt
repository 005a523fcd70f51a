/*
 * Loads the stored availability definition and saved selection for one request id from
 * AvailabilityRealm, maps them into calendar events and hands those to the view. It turns each
 * rule of the definition into an AvailabilityRuleCategory by grouping the requested time slots by
 * year, quarter, month, week or day, or into one group. verifyRules builds items from the
 * currently selected events and counts how many fall into each group. It checks those counts
 * against the rule type and stores pass flags on groups and rules before sending the categories to
 * the view.
 */
package com.lansario.lansario.ui.availability.calendar

import android.content.Context

import androidx.core.content.ContextCompat

import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.model.availability.AvailabilityDefinitionToEventsMapper
import com.lansario.lansario.model.availability.AvailabilityRuleCategory
import com.lansario.lansario.model.availability.AvailabilityRuleGroup
import com.lansario.lansario.model.availability.RuleToAvailabilityItemMapper
import com.lansario.lansario.model.availability.SAvailability
import com.lansario.lansario.model.availability.SAvailabilityDefinition
import com.lansario.lansario.model.availability.SAvailabilityItem
import com.lansario.lansario.model.availability.SAvailabilityRule
import com.lansario.lansario.model.availability.SAvailabilityTimeSlot
import com.lansario.lansario.model.availability.SRequestedAvailabilityTimeSlot
import com.lansario.lansario.model.calendar.Event
import com.lansario.lansario.ui.availability.AvailabilityRealm
import com.lansario.lansario.ui.calendar.calendar.parent.CalendarRealm
import com.lansario.lansario.utils.Functions

import io.realm.RealmList

import java.util.Calendar

class AvailabilityCalendarWeekPresenter(private val weekView: AvailabilityCalendarWeekContract.View,
                                        private val availabilityRequestId: Long,
                                        private val availabilityRealm: AvailabilityRealm): AvailabilityCalendarWeekContract.Presenter {

    /**
     * Holds the events whose selected flags decide what getAvailabilityToSave and verifyRules see;
     * it is replaced on load and by setEvents.
     */
    private var events: List<Event> = emptyList()
    private val realm = CalendarRealm()

    private var startTime: Long = 0L
    private var endTime: Long = 0L

    /**
     * Set only when both the definition and the availability exist for the request id; reading it
     * earlier, through getDefinition or the grouping code, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var definition: SAvailabilityDefinition

    /**
     * Holds one category per rule, in definition order; it is rebuilt on each load and recounted
     * by each verifyRules call.
     */
    private val rulesToCheck = mutableListOf<AvailabilityRuleCategory>()
    /**
     * Starts true, so areRulesFilled reports true until verifyRules finds a failing rule.
     */
    private var areRulesFulFilled = true

    /**
     * Loading runs during construction, so the view can receive eventsLoaded and updateRulesView
     * before the constructor returns.
     */
    init {
        loadLocalAvailabilities()
    }

    /**
     * If either record is missing, nothing changes: events, definition and rulesToCheck keep their
     * previous values.
     */
    private fun loadLocalAvailabilities() {
        val availabilityDefinition = availabilityRealm.getAvailabilityDefinition(availabilityRequestId)
        if(availabilityDefinition != null) {
            val availability = availabilityRealm.getAvailability(availabilityRequestId)
            if(availability != null) {
                definition = availabilityDefinition
                // Rules are grouped and the events mapped before verifying, so the check sees the
                // loaded selection.
                prepareRulesToCheck()

                loadAvailabilities(availability)
                verifyRules()
            }
        }
    }

    private fun loadAvailabilities(availabilities: SAvailability) {
        // The mapper is built from the saved selection and applied to the definition; its result
        // replaces events wholesale.
        val listMapper = AvailabilityDefinitionToEventsMapper(availabilities)
        events = listMapper.transform(definition)
        weekView.eventsLoaded(events)
    }

    override fun displayCalendarData(startTimeParam: Long, endTimeParam: Long) {

    }

    override fun getEvents(): List<Event> {
        return events
    }

    override fun setEvents(events: MutableList<Event>) {
        this.events = events
    }

    /**
     * Builds a new SAvailability from the selected events only; an event that reports being the
     * second part of a time slot adds no item, so only the first part of that slot counts.
     */
    override fun getAvailabilityToSave(): SAvailability {
        val availability = SAvailability()
        val availabilities = RealmList<SAvailabilityItem>()

        events.forEach {event ->
            if(event.selected && !event.isSecondPartOfTheTimeSlot()) {
                val availabilityItem = SAvailabilityItem()
                availabilityItem.timeSlotId = event.timeSlotId
                availabilityItem.date = Functions.getDateForAvailability(event.startDateTime)

                availabilities.add(availabilityItem)
            }
        }
        availability.availabilities = availabilities

        return availability
    }

    /**
     * Re-reads Realm, rebuilds the rule groups and re-verifies, replacing any selection held in
     * events.
     */
    override fun reloadAvailabilitiesAfterRefreshFromNetwork() {
        loadLocalAvailabilities()
    }

    /**
     * Deselects and recolours the existing events in place, then re-sends the same list. It does
     * not call verifyRules, so rule flags keep their old values until the next verification.
     */
    override fun clearAll() {
        events.forEach { event ->
            event.selected = false
            event.color = ContextCompat.getColor(App.getInstance() as Context, R.color.availability_normal)
        }
        weekView.eventsLoaded(events)
    }

    override fun getDefinition(): SAvailabilityDefinition {
        return definition
    }

    private fun prepareRulesToCheck() {

        rulesToCheck.clear()

        val rules = definition.rules
        val requestedAvailabilities = definition.requestedAvailabilities

        rules.forEach { rule ->
            Functions.logD("TEST", "Rule id: ${rule.id}")
            val groupedAvailabilities = getGroupedAvailabilities(rule, requestedAvailabilities)
            rulesToCheck.add(groupedAvailabilities)
        }
    }

    /**
     * The target is matched case-insensitively. An unrecognised target leaves the category without
     * groups, and isRuleOk then passes it because no group can fail.
     */
    private fun getGroupedAvailabilities(rule: SAvailabilityRule, requestedSlots: RealmList<SRequestedAvailabilityTimeSlot>): AvailabilityRuleCategory {
        val ruleCategory = AvailabilityRuleCategory(rule, mutableListOf())

        when(rule.getTarget().uppercase()) {
            "YEAR" -> { makeGroupedRules(requestedSlots, ruleCategory, Calendar.YEAR) }
            "QUARTER" -> { makeGroupedRulesForQuarter(requestedSlots, ruleCategory) }
            "MONTH" -> { makeGroupedRules(requestedSlots, ruleCategory, Calendar.MONTH) }
            "WEEK" -> { makeGroupedRules(requestedSlots, ruleCategory, Calendar.WEEK_OF_YEAR) }
            "DAY" -> { makeGroupedRules(requestedSlots, ruleCategory, Calendar.DAY_OF_YEAR) }
            "NONE" -> { makeRulesForNoneWithCategory(requestedSlots, ruleCategory) }
            else -> {  }
        }

        ruleCategory.groups.forEach { group ->
            Functions.logD("TEST", "Group id: ${group.id}")
            group.timeSlots.forEach {
                Functions.logD("TEST", "Time slot date: ${it.date} id: ${it.timeSlotId}")
            }
        }

        return ruleCategory
    }

    /**
     * One Calendar in the default time zone is reused for every slot. The group id is only the
     * chosen field's value. For MONTH, a slot in January gives group 0 and every later slot in
     * January joins that group. Slots in different years that share the field value also share a
     * group.
     */
    private fun makeGroupedRules(requestedAvailabilities: RealmList<SRequestedAvailabilityTimeSlot>, ruleCategory: AvailabilityRuleCategory, type: Int) {
        val cal = Calendar.getInstance()

        requestedAvailabilities.forEach { requestedSlot ->
            // a rule bound to a time slot category only counts slots of that category
            if(ruleCategory.rule.timeSlotCategoryId == null || ruleCategory.rule.timeSlotCategoryId == definition.timeSlots.firstOrNull { it.id == requestedSlot.timeSlotId }?.timeSlotCategoryId) {
                cal.timeInMillis = Functions.getTimestampFromDateString(requestedSlot.date)
                val unitOfType = cal.get(type)

                val availabilityItem = RuleToAvailabilityItemMapper().transform(requestedSlot)
                val listWithUnitOfYear = getListWithUnitOfYear(ruleCategory.groups, unitOfType)

                if (listWithUnitOfYear != null) {
                    addItemToExistingGroup(listWithUnitOfYear, availabilityItem)
                } else {
                    addItemToNewGroup(unitOfType, ruleCategory, availabilityItem)
                }
            }
        }
    }

    /**
     * Groups by the ordinal of the value that AvailabilityUtils.getQuarterByMonth returns for the
     * zero-based month, so every month of one quarter lands in one group.
     */
    private fun makeGroupedRulesForQuarter(requestedAvailabilities: RealmList<SRequestedAvailabilityTimeSlot>, ruleCategory: AvailabilityRuleCategory) {
        val cal = Calendar.getInstance()

        requestedAvailabilities.forEach { requestedSlot ->
            if(ruleCategory.rule.timeSlotCategoryId == null || ruleCategory.rule.timeSlotCategoryId == definition.timeSlots.firstOrNull { it.id == requestedSlot.timeSlotId }?.timeSlotCategoryId) {
                cal.timeInMillis = Functions.getTimestampFromDateString(requestedSlot.date)
                val unitOfYear = cal.get(Calendar.MONTH)
                val quarter = AvailabilityUtils.getQuarterByMonth(unitOfYear).ordinal

                val availabilityItem = RuleToAvailabilityItemMapper().transform(requestedSlot)
                val listWithUnitOfYear = getListWithUnitOfYear(ruleCategory.groups, quarter)

                if (listWithUnitOfYear != null) {
                    addItemToExistingGroup(listWithUnitOfYear, availabilityItem)
                } else {
                    addItemToNewGroup(quarter, ruleCategory, availabilityItem)
                }
            }
        }
    }

    /**
     * Puts every matching slot into a single group with id 0. The group is added only if it is
     * non-empty, so a rule that matches no slots has no groups and passes.
     */
    private fun makeRulesForNoneWithCategory(requestedAvailabilities: RealmList<SRequestedAvailabilityTimeSlot>, ruleCategory: AvailabilityRuleCategory) {

        val group = AvailabilityRuleGroup(0, mutableListOf())

        requestedAvailabilities.forEach { requestedSlot ->
            val timeSlotCategoryId = definition.timeSlots.firstOrNull { timeSlot ->
                timeSlot.id == requestedSlot.timeSlotId
            }?.timeSlotCategoryId

            if(ruleCategory.rule.timeSlotCategoryId == null || ruleCategory.rule.timeSlotCategoryId == timeSlotCategoryId) {
                val availabilityItem = RuleToAvailabilityItemMapper().transform(requestedSlot)
                group.timeSlots.add(availabilityItem)
            }
        }

        if(group.timeSlots.size > 0) {
            ruleCategory.groups.add(group)
        }
    }

    private fun addItemToExistingGroup(group: AvailabilityRuleGroup, item: SAvailabilityItem) {
        group.timeSlots.add(item)
    }

    private fun addItemToNewGroup(unitOfYear: Int, ruleGroup: AvailabilityRuleCategory, item: SAvailabilityItem) {
        val newGroup = AvailabilityRuleGroup(id = unitOfYear, timeSlots = mutableListOf())
        newGroup.timeSlots.add(item)
        ruleGroup.groups.add(newGroup)
    }

    /**
     * Linear search that returns the first group with this id, or null, which tells the caller to
     * create a group.
     */
    private fun getListWithUnitOfYear(groups: List<AvailabilityRuleGroup>, id: Int): AvailabilityRuleGroup? {
        for(group in groups) {
            if(group.id == id) return group
        }
        return null
    }

    /**
     * Recounts every group against the current selection, evaluates each rule, records the results
     * and notifies the view.
     */
    override fun verifyRules() {
        areRulesFulFilled = true
        // Derived from the current events, so selections applied through setEvents are reflected
        // here.
        val availabilities = getAvailabilityToSave().availabilities

        rulesToCheck.forEach {
            val item = it.rule

            it.groups.forEach { group ->
                group.selectedCountFromGroup = 0
                group.timeSlots.forEach { rItem ->
                    if(availabilities.contains(rItem)) {
                        group.selectedCountFromGroup += 1
                    }
                }
            }

            val ruleOk = isRuleOk(it)
            it.groups.forEach { group ->
                Functions.logD("TEST", "Group id: ${group.id} count: ${group.selectedCountFromGroup}")
                group.timeSlots.forEach { item ->
                    Functions.logD("TEST", "Time slot date: ${item.date} id: ${item.timeSlotId}")
                }
            }
            Functions.logD("TEST", "Rule is ok:$ruleOk")
            if(!ruleOk) {
                areRulesFulFilled = false
            }
            // The result is written onto the rule object from the definition, which the view can
            // read from the category it receives.
            item.isRuleFullFilled = ruleOk
        }
        // The view receives the presenter's own mutable list, not a copy.
        weekView.updateRulesView(rulesToCheck)
    }

    override fun areRulesFilled(): Boolean {
        return areRulesFulFilled
    }

    /**
     * A rule passes only if every group passes. Every group is still evaluated, with no early
     * exit, so each group gets its own flag. An unrecognised type changes no flags and returns
     * true. Example: MIN with value 2 and group counts 3 and 1 leaves the second group unfulfilled
     * and fails the rule.
     */
    private fun isRuleOk(ruleToCheckItem: AvailabilityRuleCategory): Boolean {
        val item = ruleToCheckItem.rule
        val value = item.value

        var ruleOk = true

        when(item.type.uppercase()) {
            "EQUAL" -> {
                for(group in ruleToCheckItem.groups) {
                    val selectedCount = group.selectedCountFromGroup
                    group.isFullFilled = true

                    // A null value fails every group under EQUAL.
                    if(value == null || selectedCount != value) {
                        group.isFullFilled = false
                        ruleOk = false
                    }
                }
            }
            "MIN" -> {
                for(group in ruleToCheckItem.groups) {
                    group.isFullFilled = true
                    val selectedCount = group.selectedCountFromGroup
                    if(selectedCount < value!!) {
                        group.isFullFilled = false
                        ruleOk = false
                    }
                }

            }
            "MAX" -> {
                for(group in ruleToCheckItem.groups) {
                    group.isFullFilled = true
                    val selectedCount = group.selectedCountFromGroup
                    if(selectedCount > value!!) {
                        group.isFullFilled = false
                        ruleOk = false
                    }
                }
            }
            "ALL_OR_NOTHING" -> {
                for(group in ruleToCheckItem.groups) {
                    val selectedCount = group.selectedCountFromGroup
                    group.isFullFilled = true
                    // A group of 4 slots passes with 0 or 4 selected and fails with 2.
                    if(!(selectedCount == 0 || selectedCount == group.timeSlots.size)) {
                        group.isFullFilled = false
                        ruleOk = false
                    }
                }
            }
        }
        return ruleOk
    }

    override fun start() {

    }

    override fun stop() {

    }
}
