/*
 * Shows one project's assignments in an expandable RecyclerView, grouped by event name, and turns
 * checkbox choices into ActionParams for the presenter's bottom view. The constructor builds data
 * through getGroupedItems, which buckets assignments, sorts each bucket with SortEventInvitations
 * and then sorts the buckets with SortProjectEvents. Binding reads data and asks the expandable
 * item manager for expansion state. Group and child checkboxes are shown or hidden depending on
 * whether statuses are mixed and whether an item is locked or applies only to the whole project.
 * Group check changes update selectedAdapterState before the presenter is told, and
 * startActionFlow sends the ids of the first group's items that are neither locked nor
 * provisional.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.gallavel.timeprogressview.DimensionUtils;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.ActionParams;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjectDetailsInvitationsAdapter extends EventInvitationsTimeBaseAdapter {

    public ProjectDetailsInvitationsAdapter(EventInvitationsPresenter eventInvitationsPresenter, RecyclerViewExpandableItemManager manager,
                                            List<SAssignment> assignments){
        super(eventInvitationsPresenter, manager);
        // With no assignments, data still holds one group wrapping the empty list, whereas
        // getGroupedItems would return no groups at all; setGroupHeaderVisibility then hides that
        // group's header.
        if (assignments.isEmpty()) {
            final EventInvitationsGroup<SAssignment> assignmentEventInvitationsGroup = new EventInvitationsGroup<>();
            assignmentEventInvitationsGroup.setInvitations(assignments);
            data = new ArrayList<EventInvitationsGroup<SAssignment>>() {{
                add(assignmentEventInvitationsGroup);
            }};
        } else {
            // Here updateGroupAvailability only calls notifyDataSetChanged, so this step just
            // redraws.
            data = getGroupedItems(assignments);
            updateGroupAvailability();
        }
    }


    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int position, int viewType) {
        if (position < data.size()) {
            final EventInvitationsGroup<SAssignment> item = data.get(position);
            setGroupHeaderVisibility(item, holder);
            displayGroupName(item, holder);

            // The arrow is selected when the group is expanded, and the manager is asked again on
            // every bind.
            holder.imgGroupState.setSelected(expandableItemManager.isGroupExpanded(position));
            holder.itemView.getLayoutParams().height = groupHeight;

            // The listener is cleared before setChecked because setChecked fires it; without this,
            // restoring a recycled holder's state would call handleOnGroupCheckChanged and push an
            // update to the presenter.
            holder.chGroup.setOnCheckedChangeListener(null);
            holder.chGroup.setChecked(item.isChecked());
            holder.chGroup.setOnCheckedChangeListener((buttonView, isChecked) ->
                    handleOnGroupCheckChanged(isChecked, position));

            holder.llGroup.setOnClickListener(v -> {
                if (expandableItemManager.isGroupExpanded(position)) {
                    expandableItemManager.collapseGroup(position);
                } else {
                    expandableItemManager.expandGroup(position);
                }
            });
        }
    }

    private void setGroupHeaderVisibility(EventInvitationsGroup<SAssignment> item, GroupViewHolder holder) {
        boolean isCheckBoxVisible;
        // The header is hidden with GONE for a null or empty group. A group with mixed statuses
        // keeps its header, but its checkbox is INVISIBLE, which keeps the checkbox's layout
        // space.
        boolean emptyGroup = item.getInvitations() == null || item.getInvitations().isEmpty();
        boolean mixed = checkGroupsForMixedInvitations(item);
        isCheckBoxVisible = !emptyGroup;

        if (isCheckBoxVisible) {
            holder.llGroupHeader.setVisibility(View.VISIBLE);

            if (mixed) {
                holder.chGroup.setVisibility(View.INVISIBLE);
            } else {
                holder.chGroup.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llGroupHeader.setVisibility(View.GONE);
        }
    }

    @Override
    protected void displayGroupName(EventInvitationsGroup group, GroupViewHolder holder) {
        // Without a name, the title falls back to the first invitation's event name, or to its
        // project name when the event name is null or empty. getGroupedItems gives a null name to
        // the bucket whose event names are null.
        String title = group.getName();
        if (title == null) {
            if (group != null && group.getInvitations() != null && group.getInvitations().size() > 0){
                final SAssignment assignment = (SAssignment) group.getInvitations().get(0);
                String name = (assignment.getEventName() != null && assignment.getEventName().length() != 0) ?
                        assignment.getEventName() : assignment.getEventProjectName();
                holder.tvGroup.setText(name.toUpperCase());
            }
        } else {
            holder.tvGroup.setText(title.toUpperCase());
        }
        // The count uses the positions_nr plural with the group size as both the quantity and the
        // format argument, or 0 for a null list; e.g. 3 invitations select the form for 3 and fill
        // in 3.
        int groupSize = (group != null && group.getInvitations() != null) ? group.getInvitations().size() : 0;
        Resources resources = App.getInstance().getResources();
        holder.tvGroupPositions.setText(resources.getQuantityString(R.plurals.positions_nr, groupSize, groupSize));
    }

    @Override
    public void onBindChildViewHolder(SwipeViewHolder viewHolder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(viewHolder, groupPosition, childPosition, viewType);
        // super binds first, and this guard then stops out-of-range or stale positions before
        // data.get is read.
        if (data == null || groupPosition >= data.size() || data.get(groupPosition).getInvitations() == null || childPosition >= data.get(groupPosition).getInvitations().size()) {
            return;
        }
        final SAssignment assignment = data.get(groupPosition).getInvitations().get(childPosition);
        ChildViewHolder holder = getCastedHolder(viewHolder);
        // These project-level views never show in this adapter, so they are hidden on every bind
        // of a holder that may be recycled.
        holder.tvProjectName.setVisibility(View.GONE);
        holder.btnProjectDetails.setVisibility(View.GONE);
        holder.tvEntireProject.setVisibility(View.GONE);

        // Auto-assigned items (getAutoAssigned 1) get the thunderbolt start drawable, while 0
        // clears it so a recycled row does not keep it.
        int drawRes = (assignment.getAutoAssigned() == 1) ? R.drawable.ic_thunderbolt : 0;
        holder.tvEventName.setCompoundDrawablesWithIntrinsicBounds(drawRes, 0, 0, 0);

        // Whole-project-only items get no per-item checkbox. If statuses differ anywhere in the
        // adapter, both boxes are hidden and the name gets a start margin from DimensionUtils with
        // 19; otherwise the whole-project box shows with the item's selector drawable.
        if (assignment.isApplyOnlyForWholeProject()) {
            if (hasMixedInvitations()) {
                ViewGroup.MarginLayoutParams layoutParams  = (ViewGroup.MarginLayoutParams) holder.tvEventName.getLayoutParams();
                layoutParams.setMarginStart(DimensionUtils.getDpFromPx(presenter.getContext(), 19));
                holder.tvEventName.setLayoutParams(layoutParams);
                holder.checkBoxItem.setVisibility(View.GONE);
                holder.wholeProjectCheckBox.setVisibility(View.GONE);
            } else {
                holder.checkBoxItem.setVisibility(View.GONE);
                holder.wholeProjectCheckBox.setVisibility(View.VISIBLE);
                holder.wholeProjectCheckBox.setButtonDrawable(assignment.getCheckboxSelectorId());
            }
        } else {
            holder.wholeProjectCheckBox.setVisibility(View.GONE);
            // Regular items show the event name, or the project name when the event name is null
            // or empty, and get an enabled, clickable item checkbox.
            String name = (assignment.getEventName() != null && assignment.getEventName().length() != 0) ? assignment.getEventName()
                    : assignment.getEventProjectName();
            holder.tvEventName.setText(name);
            holder.checkBoxItem.setVisibility(View.VISIBLE);
            holder.checkBoxItem.setEnabled(true);
            holder.checkBoxItem.setClickable(true);
            holder.checkBoxItem.setButtonDrawable(assignment.getCheckboxSelectorId());
        }

        // && binds tighter than ||, so the item checkbox is hidden when the item is locked, or
        // when it is provisionally assigned and not auto-assigned. This runs last, so it overrides
        // the VISIBLE set above.
        if (assignment.getIsLocked() == 1 || assignment.getStatus() == Enums.Status.ASSIGNED_PROVISIONAL.getState() && assignment.getAutoAssigned() == 0) {
            holder.checkBoxItem.setVisibility(View.GONE);
        }
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        final View view = inflater.inflate(R.layout.item_event_invitations_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    protected void updateGroupAvailability() {
        notifyDataSetChanged();
    }

    @Override
    void swipeActionBecamePermanent() {
        super.swipeActionBecamePermanent();
        presenter.refreshRecyclerViews();
    }

    @Override
    String getGroupString(long time) {
        return Functions.getMonthAndYearAsString(time);
    }

    @Override
    protected List<EventInvitationsGroup<SAssignment>> getGroupedItems(List<SAssignment> eventInvitations) {
        // Null or empty input returns an immutable empty list.
        if (eventInvitations == null || eventInvitations.isEmpty()) {
            return Collections.emptyList();
        }
        // Assignments are bucketed by getEventName, null included, since HashMap allows one null
        // key. HashMap gives the buckets in arbitrary order, hence the final sort.
        Map<String, List<SAssignment>> groupedEventInvitations = new HashMap<>();
        List<EventInvitationsGroup<SAssignment>> groups = new ArrayList<>();

        for (SAssignment eventInvitation: eventInvitations) {
            String projectName = eventInvitation.getEventName();
            if (!groupedEventInvitations.containsKey(projectName)) {
                groupedEventInvitations.put(projectName, new ArrayList<>());
            }
            groupedEventInvitations.get(projectName).add(eventInvitation);
        }

        for (Map.Entry<String, List<SAssignment>> entry : groupedEventInvitations.entrySet()) {
            final String projectName = entry.getKey();
            List<SAssignment> invitations = entry.getValue();
            // Sorting each bucket by sort start first makes element 0 the earliest item, which is
            // what SortProjectEvents compares; e.g. buckets [300, 100] and [200] become [100, 300]
            // and [200] and stay in that order.
            Collections.sort(invitations, new SortEventInvitations());
            EventInvitationsGroup<SAssignment> group = new EventInvitationsGroup<>();
            group.setName(projectName);
            group.setInvitations(invitations);
            groups.add(group);
        }

        Collections.sort(groups, new SortProjectEvents());
        return groups;
    }

    @Override
    public void handleOnGroupCheckChanged(boolean isChecked, int groupPosition) {
        if (data == null || data.isEmpty()) {
            return;
        }
        final EventInvitationsGroup<SAssignment> group = data.get(groupPosition);
        // The group flag is set first, and its children then follow through checkUnCheckAllChild.
        group.setChecked(isChecked);
        checkUnCheckAllChild(group, isChecked, groupPosition);
        // Checking a group takes the first invitation's status as selectedAdapterState, while
        // unchecking calls resetEnableStateIfNeeded instead. Either way, the selected params carry
        // selectedAdapterState to the presenter.
        if (isChecked) {
            List<SAssignment> invitations = group.getInvitations();
            if (invitations != null && invitations.size() > 0) {
                selectedAdapterState = invitations.get(0).getStatus();
            }
        } else {
            resetEnableStateIfNeeded();
        }
        ActionParams params = getSelectedActionParams();
        params.setSelectedState(selectedAdapterState);
        presenter.updateBottomView(params);
    }


    /**
     * Preselects from the first group only: ids of items that are neither locked nor provisional
     * are collected, and the selected state is the first item's status even when that item was
     * excluded. Empty data returns without notifying the presenter.
     */
    public void startActionFlow(){
        final ActionParams params = new ActionParams();
        final List<Integer> ids = new ArrayList<>();
        final int provisionalStatus = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        if (data == null || data.isEmpty()) {
            return;
        }
        List<SAssignment> items = data.get(0).getInvitations();
        for (SAssignment eventInvitation : items) {
            if (eventInvitation.getIsLocked() != 1 && eventInvitation.getStatus() != provisionalStatus) {
                ids.add(eventInvitation.getId());
            }
        }
        params.setEventIds(ids);
        if (!items.isEmpty()) {
            params.setSelectedState(items.get(0).getStatus());
        }
        presenter.updateBottomView(params);
    }

    /**
     * Counts distinct statuses across all groups, locked items included. Any count other than one
     * means mixed, so empty data also counts as mixed; e.g. two items with different statuses give
     * 2, so the result is true.
     */
    public boolean hasMixedInvitations() {
        final Set<Integer> states = new HashSet<>();
        for (EventInvitationsGroup<SAssignment> group : data) {
            List<SAssignment> assignmentList = group.getInvitations();
            for (SAssignment assignment : assignmentList) {
                states.add(assignment.getStatus());
            }
        }
        return states.size() != 1;
    }

    /**
     * Works like hasMixedInvitations, but for one group and skipping locked items. A group whose
     * items are all locked yields an empty set, so it counts as mixed and its checkbox is made
     * invisible.
     */
    protected boolean checkGroupsForMixedInvitations(EventInvitationsGroup<SAssignment> item) {
        final Set<Integer> states = new HashSet<>();
        for (SAssignment assignment : item.getInvitations()) {
            if (assignment.getIsLocked() == 1) continue;
            states.add(assignment.getStatus());
        }
        return states.size() != 1;
    }


    @Override
    void openDetails(SAssignment clickedAssignment) {
        presenter.openDetails(clickedAssignment);
    }
}
