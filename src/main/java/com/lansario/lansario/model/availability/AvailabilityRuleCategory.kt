/*
 * Pairs an availability rule with its groups, which start as an empty mutable list.
 */
package com.lansario.lansario.model.availability

data class AvailabilityRuleCategory(val rule: SAvailabilityRule, val groups: MutableList<AvailabilityRuleGroup> = ArrayList())
