package com.lansario.lansario.ui.eventinvitations.adapters;

import com.lansario.lansario.model.SAssignment;

import java.util.Comparator;

/**
 * Ascending by getSortStart, cast to Long. A null value throws on compareTo.
 */
public class SortEventInvitations implements Comparator<SAssignment> {
    @Override
    public int compare(SAssignment lhs, SAssignment rhs) {
        Long leftValue = (Long) lhs.getSortStart();
        Long rightValue = (Long) rhs.getSortStart();
        return leftValue.compareTo(rightValue);
    }
}
