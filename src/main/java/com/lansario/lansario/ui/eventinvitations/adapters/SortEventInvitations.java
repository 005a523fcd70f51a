/*
 * Boxes both sort starts as Long and compares them. ProjectDetailsInvitationsAdapter uses this to
 * order each group, so a group's first item is its earliest.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.lansario.lansario.model.SAssignment;

import java.util.Comparator;

/**
 * Ascending by getSortStart.
 */
public class SortEventInvitations implements Comparator<SAssignment> {
    @Override
    public int compare(SAssignment lhs, SAssignment rhs) {
        Long leftValue = lhs.getSortStart();
        Long rightValue = rhs.getSortStart();
        return leftValue.compareTo(rightValue);
    }
}
