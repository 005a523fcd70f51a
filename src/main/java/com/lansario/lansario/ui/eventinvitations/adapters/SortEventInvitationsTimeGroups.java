/*
 * Orders groups by their own timestamp, ascending, e.g. 100 before 200. Being raw-typed, it
 * accepts groups of any item type.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import java.util.Comparator;

public class SortEventInvitationsTimeGroups implements Comparator<EventInvitationsGroup> {
    @Override
    public int compare(EventInvitationsGroup lhs, EventInvitationsGroup rhs) {
        Long left = lhs.getTimeStamp();
        Long right = rhs.getTimeStamp();
        return left.compareTo(right);
    }
}
