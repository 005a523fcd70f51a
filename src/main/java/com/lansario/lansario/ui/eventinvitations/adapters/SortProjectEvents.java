/*
 * Orders assignment groups by their first item's sort start. ProjectDetailsInvitationsAdapter
 * sorts each group beforehand, so this is the earliest item, and every compared group needs a
 * non-empty invitation list.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.lansario.lansario.model.SAssignment;

import java.util.Comparator;

public class SortProjectEvents implements Comparator<EventInvitationsGroup<SAssignment>> {
    @Override
    public int compare(EventInvitationsGroup<SAssignment> eventInvitationsProjectGroup, EventInvitationsGroup<SAssignment> t1) {
        Long time1 = eventInvitationsProjectGroup.getInvitations().get(0).getSortStart();
        Long time2 = t1.getInvitations().get(0).getSortStart();

        return time1.compareTo(time2);
    }
}
