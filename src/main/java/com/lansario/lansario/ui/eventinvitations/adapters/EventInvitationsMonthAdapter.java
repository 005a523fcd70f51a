/*
 * Month-level variant of the day adapter: it builds the same one-project groups from the
 * assignments, but getGroupString formats a start timestamp as month and year. Unlike the day
 * adapter, it keeps the base class's child view holder.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.List;

import static com.lansario.lansario.ui.eventinvitations.ProjectGroupHelper.getGroupedItems;

public class EventInvitationsMonthAdapter extends EventInvitationsTimeBaseAdapter {

    public EventInvitationsMonthAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager recyclerViewExpandableItemManager , List<SAssignment> assignments) {
        super(presenter, recyclerViewExpandableItemManager);
        // Same order as the day adapter: the groups are built before updateGroupAvailability runs.
        data = getGroupedItems(assignments);
        updateGroupAvailability();
    }

    @Override
    String getGroupString(long startTimestamp) {

        return Functions.getMonthAndYearAsString(startTimestamp);
    }
}
