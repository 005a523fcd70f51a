/*
 * Expandable list adapter that builds one group per project from the assignments and labels groups
 * by day. It relies on EventInvitationsTimeBaseAdapter for the list behaviour and supplies only
 * the date text for a start timestamp and the child row layout.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Functions;

import java.util.List;

import static com.lansario.lansario.ui.eventinvitations.ProjectGroupHelper.getGroupedItems;

public class EventInvitationsDayAdapter extends EventInvitationsTimeBaseAdapter {


    public EventInvitationsDayAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager recyclerViewExpandableItemManager, List<SAssignment> assignments) {

        super(presenter, recyclerViewExpandableItemManager);
        // The grouped items are built after the super constructor returns, and only then is
        // updateGroupAvailability run on them.
        data = getGroupedItems(assignments);
        updateGroupAvailability();
    }

    @Override
    public SwipeViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_invitations_base, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    String getGroupString(long startTimestamp) {

        return Functions.getDateAsString(startTimestamp);
    }
}
