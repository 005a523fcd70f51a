package com.lansario.lansario.model.availability

/**
 * Groups the time slots of a parsed availability rule and tracks how many of them are selected
 * and whether the group is fulfilled.
 * */
data class AvailabilityRuleGroup(val id: Int,
                                 val timeSlots: MutableList<SAvailabilityItem> = mutableListOf(),
                                 var selectedCountFromGroup: Int = 0,
                                 var isFullFilled: Boolean = false
)
