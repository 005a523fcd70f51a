/*
 * Orders invitation projects so that new ones come before old ones and, within each group, by
 * ascending startTimestamp.
 */
package com.lansario.lansario.ui.eventinvitations.adapters

import java.util.Comparator

class SortProjectInvitations : Comparator<EventInvitationsProject> {
    // New projects first, then by start time
    override fun compare(p1: EventInvitationsProject, p2: EventInvitationsProject): Int {
        val startDate1 = p1.startTimestamp
        val startDate2 = p2.startTimestamp
        val result = if (p1.isNew) 1 else 0
        val isNew = if (p2.isNew) 1 else 0
        // If p2 is new and p1 is not, this gives 1 and p1 sorts after p2; equal flags fall through
        // to the start time.
        var newFlagComparison = isNew - result
        if (newFlagComparison == 0) {
            return startDate1.compareTo(startDate2)
        }
        return newFlagComparison
    }
}
