/*
 * Shows invitations on the project tab of an expandable, swipeable list, one row per group built
 * from the group's first project, optionally showing only the earliest group. Group lists come in
 * through the constructor or updateProjects, and every change of data is followed by
 * updateGroupAvailability from the base adapter. A swipe on a row goes to sendSwipeAction, which
 * collects the project's assignment ids and hands them to the presenter's popup. When the request
 * finishes, swipeActionRequestFinished reconfigures all projects before the base adapter makes the
 * swipe permanent.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDateTime;

/**
 * Project tab invitations adapter
 */

public class EventInvitationsProjectAdapter extends EventInvitationsBaseAdapter<EventInvitationsGroup<EventInvitationsProject>, EventInvitationsProject> {

    /**
     * Set once in the constructor; when true, the groups are sorted by date there and
     * getGroupCount exposes at most one group.
     */
    private boolean showOnlyFirst;

    /**
     * Sorts the caller's list in place when showOnlyFirst is set, so the single visible group is
     * the first after sorting. The logging loop reads get(0) of every group, so each group needs
     * at least one invitation here.
     */
    public EventInvitationsProjectAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager itemManager,
                                          List<EventInvitationsGroup<EventInvitationsProject>> list, boolean showOnlyFirst) {
        super(presenter, itemManager);
        this.showOnlyFirst = showOnlyFirst;
        if (showOnlyFirst){
            Collections.sort(list, new SortEventInvitationProjectDate());
        }
        for(EventInvitationsGroup<EventInvitationsProject> d : list){
            EventInvitationsProject project = d.getInvitations().get(0);
            Functions.logD("TEST", "Event name: "+project.getName() + " Start time: "+ project.getStartTimestamp()
            + " last updated: "+ project.isNew());

            for(SAssignment ss : project.getAssignments()){
                Functions.logD("TEST", "Event name: " + "Assignment date: "+ss.getStart() + " Created date: "+ss.getCreated());
            }

        }
        data = list;
        updateGroupAvailability();
        Functions.logD("FIRST_LOAD_INIT", LocalDateTime.now().toString());
    }
    /**
     * Replaces the data without sorting it again, even when showOnlyFirst is set, then recounts
     * group availability.
     */
    public void updateProjects(List<EventInvitationsGroup<EventInvitationsProject>> data) {
        this.data = data;
        updateGroupAvailability();
    }

    @Override
    public int getGroupCount() {
        // With showOnlyFirst, 3 groups give 1 and 0 groups give 0; otherwise every group counts.
        return showOnlyFirst ? Math.min(data.size(), 1) : data.size();
    }

    /**
     * The assignments argument is ignored; the already grouped data is returned as it is.
     */
    @Override
    public List<EventInvitationsGroup<EventInvitationsProject>> getGroupedItems(List<SAssignment> assignments) {
        return data;
    }

    @Override
    protected void displayItemInEnabledOrDisabledState(SwipeViewHolder holder, EventInvitationsProject project) {
        // A row can be swiped only while swiping is enabled and the project is not limited to
        // applying for the whole project.
        boolean isForWholeProject = isSwipeEnabled && !project.isApplyOnlyForWholeProject();
        holder.rlMainCenter.setEnabled(isSwipeEnabled);
        holder.swipeLayout.setSwipeEnabled(isForWholeProject);

        Functions.logD(TAG,"displayItemInEnabledOrDisabledState: " + holder.itemView.toString() + " "
        + project.getId() + " " + project.isEnabled() + " " + (project.getIsLocked() != 1)+
                " " + (project.getStatus() != ASSIGNED_PROVISIONAL || project.getAutoAssigned() == 1));
        // Enabled, unlocked projects are fully opaque; any other project is drawn at half opacity.
        if (project.isEnabled() && project.getIsLocked() != 1){
            holder.itemView.setAlpha(1);
            // The alpha is set again 100 ms later, so a different alpha set in between is
            // overwritten.
            holder.itemView.postDelayed(() -> holder.itemView.setAlpha(1), 100);

        } else {
            holder.itemView.postDelayed(() -> holder.itemView.setAlpha(0.5f), 100);

            holder.itemView.setAlpha(0.5f);
            // For disabled or locked projects this replaces the swipe setting above: swiping stays
            // possible only when the status equals the invited state.
            holder.swipeLayout.setSwipeEnabled(project.getStatus() == Enums.Status.INVITED.getState() ? true : false);
        }
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateGroupViewHolder(viewGroup, i);
    }

    @Override
    public SwipeViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // Each child row inflates row_invitations and is wrapped in a ProjectChildViewHolder,
        // which onBindChildViewHolder later casts back.
        final View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_invitations, viewGroup, false);
        return new ProjectChildViewHolder(row);
    }

    /**
     * Left empty; only the payload variant below binds the group header.
     */
    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int position, int viewType, List<Object> payloads) {
        super.onBindGroupViewHolder(holder, position, viewType, payloads);
    }

    @Override
    public void onBindChildViewHolder(SwipeViewHolder holder, int position1, int position2, int viewType, List<Object> payloads) {
        super.onBindChildViewHolder(holder, position1, position2, viewType, payloads);

    }

    /**
     * Re-applies the current assignments of every project and refreshes the list
     *
     * @param ids - assignment ids
     */
    @Override
    public void removeItemsRemovedInOtherTab(List<Integer> ids) {
        for(EventInvitationsGroup<EventInvitationsProject> tmp : data){
            for(EventInvitationsProject pr : tmp.getInvitations()){
                pr.setAssignments(pr.getAssignments());
                pr.configure();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindChildViewHolder(SwipeViewHolder holder, int position1, int position2, int viewType) {
        // Returns without binding when the positions no longer fit the data, for example right
        // after the data was replaced.
        if(data == null || position1 >= data.size()) return;
        if(data.get(position1).getInvitations() == null || position2 >= data.get(position1).getInvitations().size()) return;

        ProjectChildViewHolder vh = getCastedHolder(holder);

        EventInvitationsProject project = data.get(position1).getInvitations().get(position2);

        configurePosition(project, vh);
        configureLocation(project.getLocation(), vh);
        configureDuration(project.getStartTimestamp(), project.getEndTimestamp(), vh);
        vh.tvFunction.setText(project.getFunctionsString());
        vh.tvProjectName.setText(project.getName());

        // The status code is mapped to an enum that supplies both the label's background and its
        // text.
        Enums.Status state = Enums.Status.getStatusByState(project.getStatus());
        vh.tvLabel.setBackgroundResource(state.getDrawableId());
        vh.tvLabel.setText(state.getStringId());

        // INVISIBLE rather than GONE keeps the space of the new badge, so the layout does not
        // shift between new and old rows.
        int visibility = project.isNew() ? View.VISIBLE : View.INVISIBLE;
        vh.tvNew.setVisibility(visibility);
        // The base adapter is called after the project views are filled.
        super.onBindChildViewHolder(holder, position1, position2, viewType);
        Functions.logD("FIRST_LOAD_BIND_CHILD", LocalDateTime.now().toString() + " group pos:" + position1+ " child pos:" + position2);
    }

    @Override
    public int getChildCount(int i) {
        // Each group shows a single row, so position2 is always 0 and only the group's first
        // project is bound.
        return 1;
    }

    private ProjectChildViewHolder getCastedHolder(SwipeViewHolder holder) {
        return (ProjectChildViewHolder) holder;
    }

    private void configurePosition(EventInvitationsProject project, ProjectChildViewHolder vh) {
        PositionsView positionsView = new PositionsView();
        positionsView.populateNewPositionViews(project, vh);
    }

    private void configureLocation(Set<String> location, ProjectChildViewHolder vh) {

        Context c = App.getInstance();
        // Only a single location is shown by name; an empty set or several locations show the
        // various-locations text.
        if (location.size() == 1) {
            vh.tvLocation.setText(location.iterator().next());
        } else {
            vh.tvLocation.setText(c.getText(R.string.main_various_locations));
        }
    }

    private void configureDuration(long start, long end, ProjectChildViewHolder vh) {
        vh.tvDate.setText(Functions.getDateForWeekAndMonthTabWithoutYear(start, end));

    }

    @Override
    void sendSwipeAction(Enums.Status status, int id, boolean isApplyAll) {
        // Locked assignments, and provisional ones that were not auto assigned, are left out by
        // default; ignoring an invitation applies to every matching id. Example: ids [4, 7] with 7
        // locked gives [4] for most statuses and [4, 7] for INVITED_IGNORED.
        ProjectWithEventIds ids = getAssignmentIds(id);
        List<Integer> applyIds = ids.getIdsWithoutLocked();
        if (status == Enums.Status.INVITED_IGNORED){
            applyIds = ids.getIds();
        }
        EventInvitationsProject project = ids.getProject();
        presenter.showApplyPopUpForProject(status.getState(), applyIds.size(), applyIds, project);
    }

    @Override
    public void swipeActionRequestFinished() {
        // Projects are reconfigured first so their state matches the finished request before the
        // base adapter makes the swipe permanent.
        reconfigureProjects();
        swipeActionBecamePermanent();
    }

    private void reconfigureProjects() {
        for (EventInvitationsGroup<EventInvitationsProject> eventGroup : data){
            for (EventInvitationsProject project: eventGroup.getInvitations()){
                project.configure();
            }
        }
    }

    /**
     * Collects the assignment ids of the project with the given id that share the project's status
     *
     * @param id project id
     */
    private ProjectWithEventIds getAssignmentIds(int id) {
        // Example: a provisional project with assignments A (unlocked, auto assigned), B (locked)
        // and C (unlocked, not auto assigned) yields ids [A, B, C] and idsWithoutLocked [A].
        List<Integer> ids = new ArrayList<>();
        List <Integer> idsWithoutLocked = new ArrayList<>();
        EventInvitationsProject returnProject = null;

        int assignedProvisionalState = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        for (EventInvitationsGroup<EventInvitationsProject> eventGroup : data) {
            List<EventInvitationsProject> projects = eventGroup.getInvitations();
            // Empty or null groups are skipped and never become returnProject.
            if (projects == null || projects.size() <= 0) continue;

            EventInvitationsProject project = projects.get(0);
            // returnProject follows every checked group, so when no id matches it is the first
            // project of the last non-empty group and both lists are empty; with no such group it
            // is null.
            returnProject = project;
            int projectId = project.getId();
            if (projectId == id) {
                for (SAssignment assignment : project.getAssignments()) {
                    // Only assignments whose status equals the project's status are counted.
                    if (assignment.getStatus() == project.getStatus()) {
                        int assignmentId = assignment.getId();
                        ids.add(assignmentId);
                        // skip locked ones and provisional ones that were not auto assigned
                        if (assignment.getIsLocked() != 1 &&
                                !(assignment.getStatus() == assignedProvisionalState && assignment.getAutoAssigned() != 1))
                            idsWithoutLocked.add(assignmentId);
                    }
                }
                // Project ids are treated as unique; the search stops at the first match.
                break;
            }
        }
        return new ProjectWithEventIds(returnProject, ids, idsWithoutLocked);
    }

    @Override
    void openDetails(EventInvitationsProject eventInvitationsProject) {
        presenter.openProjectDetails(eventInvitationsProject);
    }

    /**
     * Call it to update initial data for adapter
     */
    @Override
    public void updateAssignments(List<SAssignment> assignments) {
        // Because getGroupedItems returns the current data, this keeps the same list and only
        // recounts availability.
        data = getGroupedItems(assignments);
        //recount availability of group
        updateGroupAvailability();
    }

    /**
     * Holds the views of one row_invitations row; the fields are package-private so binding code
     * and PositionsView, which gets the holder, can fill them.
     */
    public static class ProjectChildViewHolder extends SwipeViewHolder{
        CustomTextViewFont tvDate ;
        CustomTextViewFont tvLocation ;
        CustomTextViewFont tvPositionsCount;
        CustomTextViewFont tvPositions;
        CustomTextViewFont tvNew;
        CustomTextViewFont tvInvited;
        CustomTextViewFont tvApplied;
        CustomTextViewFont tvIgnored;
        CustomTextViewFont tvDenied;
        CustomTextViewFont tvFunction;
        CustomTextViewFont tvProjectName ;
        CustomTextViewFont tvLabel;
        public ProjectChildViewHolder(View itemView) {
            super(itemView);
            tvDate = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_date);
            tvLocation = (CustomTextViewFont) itemView.findViewById(R.id.txtEventLocation);
            tvPositionsCount = (CustomTextViewFont) itemView.findViewById(R.id.txtPositionsCount);
            tvPositions = (CustomTextViewFont) itemView.findViewById(R.id.txtPositions);
            tvNew = (CustomTextViewFont) itemView.findViewById(R.id.txtNew);
            tvInvited = (CustomTextViewFont) itemView.findViewById(R.id.txtInvited);
            tvApplied = (CustomTextViewFont) itemView.findViewById(R.id.txtApplied);
            tvIgnored = (CustomTextViewFont) itemView.findViewById(R.id.txtIgnored);
            tvDenied = (CustomTextViewFont) itemView.findViewById(R.id.txtDenied);
            tvFunction = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_function);
            tvProjectName  = (CustomTextViewFont)itemView.findViewById(R.id.txtProjectNamePI);
            tvLabel = (CustomTextViewFont)itemView.findViewById(R.id.txtStatusLabel);
        }
    }
}
