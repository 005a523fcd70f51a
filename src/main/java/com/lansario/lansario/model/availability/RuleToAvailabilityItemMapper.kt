/*
 * Maps a requested time slot to a new SAvailabilityItem by copying its timeSlotId and date, while
 * all other item fields keep their defaults.
 */
package com.lansario.lansario.model.availability

import com.lansario.lansario.model.calendar.BaseMapper

class RuleToAvailabilityItemMapper : BaseMapper<SAvailabilityItem, SRequestedAvailabilityTimeSlot> {
    override fun transform(slot: SRequestedAvailabilityTimeSlot): SAvailabilityItem {
        return SAvailabilityItem().apply {
            timeSlotId = slot.timeSlotId
            date = slot.date
        }
    }

}
