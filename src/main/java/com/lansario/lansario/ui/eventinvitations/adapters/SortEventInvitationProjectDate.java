/*
 * Comparator for groups of EventInvitationsProject that looks only at each group's first project.
 * Projects marked new go ahead, then start timestamps sort ascending; a null or empty group
 * compares equal to anything.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import java.util.Comparator;
import java.util.List;

public class SortEventInvitationProjectDate implements Comparator<EventInvitationsGroup<EventInvitationsProject>> {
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
            // new projects come first, then by start time
            int newCompare = ((projectRight.isNew())? 1 : 0) - ((projectLeft.isNew())? 1 : 0);
            return (newCompare == 0)? leftValue.compareTo(rightValue) : newCompare;
        }
        return 0;
    }
}
