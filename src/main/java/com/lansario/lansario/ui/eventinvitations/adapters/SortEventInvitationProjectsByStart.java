/*
 * Comparator for groups of EventInvitationsProject that, unlike SortEventInvitationProjectDate,
 * ignores the new flag and looks only at start time. Only element 0 of each group counts, so the
 * other projects' times have no effect.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import java.util.Comparator;
import java.util.List;

/**
 * Orders groups by the first project's start timestamp. Empty or null groups compare equal.
 */
public class SortEventInvitationProjectsByStart implements Comparator<EventInvitationsGroup<EventInvitationsProject>> {
    @Override
    public int compare(EventInvitationsGroup<EventInvitationsProject> lhs, EventInvitationsGroup<EventInvitationsProject> rhs) {
        List<EventInvitationsProject> assignmentInvitationsLeft = lhs.getInvitations();
        List<EventInvitationsProject> assignmentInvitationsRight = rhs.getInvitations();
        if ((assignmentInvitationsLeft != null && assignmentInvitationsLeft.size() > 0)
                && (assignmentInvitationsRight != null && assignmentInvitationsRight.size() > 0)) {

            EventInvitationsProject projectLeft = assignmentInvitationsLeft.get(0);
            EventInvitationsProject projectRight = assignmentInvitationsRight.get(0);
            Long leftValue = projectLeft.getStartTimestamp();
            Long rightValue = projectRight.getStartTimestamp();
            // Long.compareTo gives ascending order; e.g. first projects starting at 100 and 200
            // put the 100 group first.
            return leftValue.compareTo(rightValue);
        }
        return 0;
    }
}
