/*
 * Callbacks for the three scopes a multi-select can apply to.
 */
package com.lansario.lansario.ui.availability.dialogs

interface AvailabilityMultiSelectInterface {
    fun slotsForAllDays()
    fun slotsForSpecificDay()
    fun slotsForThisDay()
}
