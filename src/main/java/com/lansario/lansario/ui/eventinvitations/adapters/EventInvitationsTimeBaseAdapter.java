/*
 * Backs an expandable list of invitations grouped into time buckets, where a subclass supplies the
 * bucket label for a timestamp. getGroupedItems builds the groups; binding then draws group
 * headers and child rows from the shared data list. Group and child checkboxes write checked flags
 * into the model objects. Each change recomputes the selected ids and status for the presenter's
 * bottom view and refreshes the list. When nothing remains checked, the enabled flags are
 * restored.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.gallavel.swipelayout.SwipeLayout;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.ActionParams;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EventInvitationsTimeBaseAdapter extends EventInvitationsBaseAdapter<EventInvitationsGroup<SAssignment>, SAssignment> {

    /**
     * Read once per adapter; bind sets it again because views are reused and headers for
     * empty-named groups are shrunk to zero height.
     */
    public int groupHeight = (int) App.getInstance().getResources().getDimension(R.dimen.event_invitations_group_height);
    public RecyclerViewExpandableItemManager expandableItemManager;

    public EventInvitationsTimeBaseAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager expandableItemManager) {
        super(presenter, expandableItemManager);
        this.expandableItemManager = expandableItemManager;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.item_event_invitations_group, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public SwipeViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_event_invitations_base, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(final GroupViewHolder holder, final int groupPosition, int viewType) {
        // Guards against binds that arrive for positions beyond the current data, for example just
        // after a regroup shrinks the list.
        if (groupPosition < data.size()) {
            EventInvitationsGroup<SAssignment> group = data.get(groupPosition);
            String groupName = group.getName();
            holder.imgGroupState.setSelected(expandableItemManager.isGroupExpanded(groupPosition)); // flip arrow
            displayGroupName(group,holder);
            // An empty group name collapses the header to height 0, so its children appear with no
            // visible header.
            if (groupName.length() == 0) {
                holder.itemView.getLayoutParams().height = 0;
            } else {
                holder.itemView.getLayoutParams().height = groupHeight;
            }
            final boolean groupEnabled = group.isEnabled();
            if (groupEnabled) {
                holder.chGroup.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the header layout aligned when the checkbox is
                // hidden.
                holder.chGroup.setVisibility(View.INVISIBLE);
            }
            holder.chGroup.setEnabled(groupEnabled && !swipeActionInProgress);

            // The listener is detached before setChecked so restoring a recycled view's state does
            // not fire handleOnGroupCheckChanged.
            holder.chGroup.setOnCheckedChangeListener(null);
            holder.chGroup.setChecked(group.isChecked());
            holder.chGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    handleOnGroupCheckChanged(isChecked, groupPosition);
                }
            });
            holder.tvGroup.setEnabled(groupEnabled && !swipeActionInProgress);
            holder.llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandableItemManager.isGroupExpanded(groupPosition)) {
                        expandableItemManager.collapseGroup(groupPosition);
                    } else {
                        expandableItemManager.expandGroup(groupPosition);
                    }
                }
            });
        }


    }

    /**
     * Checking a group checks every child and takes the first child's status as the adapter's
     * selected state; unchecking may restore enabled flags. The presenter is then told the new
     * selection.
     */
    public void handleOnGroupCheckChanged(boolean isChecked, int groupPosition) {
        if (data == null || data.isEmpty()) {
            return;
        }
        EventInvitationsGroup<SAssignment> tmpGroup = data.get(groupPosition);
        tmpGroup.setChecked(isChecked);
        checkUnCheckAllChild(tmpGroup, isChecked, groupPosition);
        if (isChecked) {
            List<SAssignment> invitations = tmpGroup.getInvitations();
            if (invitations != null && invitations.size() > 0) {
                // Only the first invitation's status is used; for example, a group whose first
                // child is DENIED sets selectedAdapterState to DENIED.
                selectedAdapterState = invitations.get(0).getStatus();
            }
        } else {
            resetEnableStateIfNeeded();
        }
        ActionParams params = getSelectedActionParams();
        params.setSelectedState(selectedAdapterState);
        presenter.updateBottomView(params);
        notifyDataSetChangedCustom();
    }

    /**
     * A locked item gets a null left drag edge and a lock icon instead of its checkbox. An
     * unlocked DENIED item keeps whatever checkbox visibility was already set.
     */
    private void lockedStateOperations(ChildViewHolder holder, SAssignment item) {
        if (item.getIsLocked() == 1) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
            holder.checkBoxItem.setVisibility(View.GONE);
            holder.imgLocked.setVisibility(View.VISIBLE);
        } else {
            holder.imgLocked.setVisibility(View.GONE);
            if (item.getStatus() != DENIED) {
                holder.checkBoxItem.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Enabled flags are restored only after the last checkbox, in a group or a child, has been
     * cleared.
     */
    protected void resetEnableStateIfNeeded() {
        if (isSomethingSelected() == false) {
            resetEnableState();
        }
    }

    /**
     * Re-enables every group and most items. Locked items and ASSIGNED_PROVISIONAL items that are
     * not auto-assigned keep their current enabled flag.
     */
    private void resetEnableState() {
        resetSelectedState();
        int assigned = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        for (EventInvitationsGroup<SAssignment> group : data) {
            group.setEnabled(true);
            List<SAssignment> invitations = group.getInvitations();
            for (SAssignment item : invitations) {
                if (item.getIsLocked() == 1) {
                    continue;
                }
                if (item.getStatus() == assigned && item.getAutoAssigned() != 1) {
                    continue;
                }
                item.setEnabled(true);
            }
        }
    }

    /**
     * Checks group flags and item flags, so a checked group with no checked children still counts
     * as a selection.
     */
    private boolean isSomethingSelected() {
        for (EventInvitationsGroup<SAssignment> group : data) {
            if (group.isChecked()) {
                return true;
            }
            List<SAssignment> invitations = group.getInvitations();
            for (SAssignment item : invitations) {
                if (item.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBindChildViewHolder(SwipeViewHolder holder, int groupPosition, int childPosition, int viewType) {
        if (data != null && groupPosition < data.size()) {
            if (data.get(groupPosition).getInvitations() != null && childPosition < data.get(groupPosition).getInvitations().size()) {
                final ChildViewHolder castedHolder = getCastedHolder(holder);
                final SAssignment item = data.get(groupPosition).getInvitations().get(childPosition);
                displayItemData(castedHolder, item);
                // The visibility settings below run after the superclass bind, so they are the
                // final values for this row.
                super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);

                String projectName = item.getEventProjectName();
                boolean isProjectNameAvailable = (projectName != null && projectName.length() > 0);
                // With a project name, the auto-assign icon goes on the project line; without one,
                // it moves to the event name line. The other line's drawable is cleared so a
                // reused view shows the icon only once.
                int thunderBoltImg = item.getAutoAssigned() == 1 ? R.drawable.ic_thunderbolt : 0;
                if (isProjectNameAvailable) {
                    castedHolder.tvProjectName.setText(projectName);
                    castedHolder.tvProjectName.setVisibility(View.VISIBLE);
                    castedHolder.tvProjectName.setCompoundDrawablesWithIntrinsicBounds(thunderBoltImg, 0, 0, 0);
                    castedHolder.tvEventName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    castedHolder.tvProjectName.setVisibility(View.GONE);
                    castedHolder.tvProjectName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    castedHolder.tvEventName.setCompoundDrawablesWithIntrinsicBounds(thunderBoltImg, 0, 0, 0);
                }
                boolean applyWhole = item.isApplyOnlyForWholeProject();
                final int viVisible = applyWhole ? View.VISIBLE : View.GONE;
                int assigned = Enums.Status.ASSIGNED_PROVISIONAL.getState();
                boolean isTemporaryAssigned = item.getStatus() == assigned && item.getAutoAssigned() == 0; // if auto-assigned can be checked!!
                // The checkbox is GONE for whole-project items, locked items or provisional items
                // that were not auto-assigned. Otherwise it is INVISIBLE for DENIED and VISIBLE
                // for the rest. For example, a provisional item with autoAssigned 1 that is not
                // locked or whole-project shows its checkbox.
                final int visibleCb = (applyWhole || item.getIsLocked() == 1 || isTemporaryAssigned) ? View.GONE : (item.getStatus() == DENIED ? View.INVISIBLE : View.VISIBLE);
                castedHolder.btnProjectDetails.setVisibility(viVisible);
                castedHolder.tvEntireProject.setVisibility(viVisible);

                int isLockedVisibility = item.getIsLocked() == 1 ? View.VISIBLE : View.GONE;
                castedHolder.tvClosedForApp.setVisibility(isLockedVisibility);
                castedHolder.checkBoxItem.setVisibility(visibleCb);

                castedHolder.btnProjectDetails.setOnClickListener(v -> presenter.openProjectDetails(item));
                showBreak(item, castedHolder);
            }

        }
    }


    /**
     * A null start or end hides the break line. An empty start or end leaves div at 0, which also
     * hides it.
     */
    private void showBreak(SAssignment assignment, ChildViewHolder holder) {
        String start = assignment.getBreakStart();
        String end = assignment.getBreakEnd();

        if (start == null || end == null) {
            holder.tvBreakProjectEvents.setVisibility(View.GONE);
            return;
        }

        int div = 0;
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end))
            div = Math.abs(Functions.getTimeInMinutes(start, end));

        // The absolute result of Functions.getTimeInMinutes must reach 120 to show the break. A
        // result of -150 becomes 150 and shows it, while 90 hides it.
        if (div >= 120) {
            SpannableStringBuilder brakeHours = Functions.getBreak(assignment.getBreakStart(), assignment.getBreakEnd());

            holder.tvBreakProjectEvents.setText(brakeHours);
            holder.tvBreakProjectEvents.setVisibility(View.VISIBLE);
        } else holder.tvBreakProjectEvents.setVisibility(View.GONE);
    }

    @Override
    void configureForNormal(SwipeViewHolder holder, SAssignment item, Enums.Status status, int groupPosition, int childPosition) {
        ChildViewHolder castedHolder = getCastedHolder(holder);
        int invitationStatus = item.getStatus();
        // Order matters here. The displaying step sets visibility and checked state with no
        // listener attached. The listener is added only if the box is visible. Lock handling runs
        // last and may hide the box again.
        childCheckboxDisplaying(castedHolder, item, groupPosition);
        childCheckBoxListener(castedHolder, item, invitationStatus, groupPosition);
        lockedStateOperations(castedHolder, item);
        super.configureForNormal(holder, item, status, groupPosition, childPosition);
    }

    @Override
    protected List<EventInvitationsGroup<SAssignment>> getGroupedItems(List<SAssignment> items) {
        List<EventInvitationsGroup<SAssignment>> itemList = new ArrayList<>();
        // A HashSet has no order, so the group list is sorted at the end.
        Set<String> tmpGroups = new HashSet<>();

        for (SAssignment tmpI : items) {
            String groupString = getGroupString(tmpI.getSortStart());
            tmpI.setTimeStringForGroup(groupString);
        }

        for (SAssignment tmpChild : items) {
            tmpGroups.add(tmpChild.getTimeStringForGroup());
        }

        for (String tmpGroupItem : tmpGroups) {

            EventInvitationsGroup<SAssignment> tmpGroup = new EventInvitationsGroup<>();
            List<SAssignment> tmpChildItems = new ArrayList<>();

            for (SAssignment tmpI : items) {
                if (tmpI.getTimeStringForGroup().compareTo(tmpGroupItem) == 0) {
                    tmpChildItems.add(tmpI);
                }

            }
            if (tmpChildItems.size() > 0) {
                // The timestamp comes from the first matching item in input order, because the
                // children are sorted only after this.
                long firstItemTimeStamp = tmpChildItems.get(0).getSortStart();
                String groupString = getGroupString(firstItemTimeStamp);
                tmpGroup.setName(groupString);
                tmpGroup.setTimeStamp(firstItemTimeStamp);

                Collections.sort(tmpChildItems, new SortEventInvitations());
                tmpGroup.setInvitations(tmpChildItems);
                itemList.add(tmpGroup);
            }

        }
        Collections.sort(itemList, new SortEventInvitationsTimeGroups());
        return itemList;
    }

    /**
     * Subclasses map a timestamp to a label. Items whose labels compare equal share a group, so
     * this label's granularity sets the bucket size.
     */
    abstract String getGroupString(long timeStamp);

    private void childCheckboxDisplaying(ChildViewHolder castedHolder, SAssignment item, int groupPosition) {
        int state = item.getStatus();

        if (state == DENIED) {
            castedHolder.checkBoxItem.setVisibility(View.INVISIBLE);
        } else {
            castedHolder.checkBoxItem.setVisibility(View.VISIBLE);
            // A disabled item, or any row while a swipe action runs, shows its checkbox but cannot
            // toggle it.
            castedHolder.checkBoxItem.setEnabled(item.isEnabled() && !swipeActionInProgress);
            castedHolder.checkBoxItem.setButtonDrawable(item.getCheckboxSelectorId());
            castedHolder.checkBoxItem.setOnCheckedChangeListener(null);
            castedHolder.checkBoxItem.setChecked(item.isChecked());
        }
    }

    /**
     * Because configureForNormal calls displaying first, a DENIED row's INVISIBLE checkbox gets no
     * listener here.
     */
    private void childCheckBoxListener(ChildViewHolder castedHolder, final SAssignment item, final int state, final int groupPosition) {
        if (castedHolder.checkBoxItem.getVisibility() == View.VISIBLE) {
            castedHolder.checkBoxItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton checkBoxItem, boolean isChecked) {
                    item.setChecked(isChecked);
                    if (isChecked) {
                        // The checked item's status becomes the adapter's selected state, which
                        // the bottom view receives below.
                        selectedAdapterState = state;
                        checkGroupIfAllChildrenChecked(groupPosition);
                    } else {
                        // Unchecking any child clears the group's checked flag, since the group
                        // can no longer have all of its children checked.
                        unCheckGroup(groupPosition);
                        resetEnableStateIfNeeded();
                    }
                    ActionParams params = getSelectedActionParams();
                    params.setSelectedState(selectedAdapterState);
                    presenter.updateBottomView(params);
                    notifyDataSetChangedCustom();
                }
            });

        }
    }

    /**
     * Collects the ids of checked items, skipping locked items and provisional items that were not
     * auto-assigned. These are the same exclusions resetEnableState uses. Group flags play no
     * part, and with nothing checked the list is empty.
     */
    protected ActionParams getSelectedActionParams() {
        ActionParams params = new ActionParams();
        List<Integer> eventIds = new ArrayList<>();
        List<SAssignment> invitations;
        int assigned = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        for (EventInvitationsGroup<SAssignment> g : data) {
            invitations = g.getInvitations();
            for (SAssignment i : invitations) {
                if (i.isChecked()) {
                    if (i.getIsLocked() == 1) {
                        continue;
                    }
                    if (i.getStatus() == assigned && i.getAutoAssigned() != 1) {
                        continue;
                    }

                    eventIds.add(i.getId());
                }
            }
        }
        params.setEventIds(eventIds);
        return params;
    }


    public void checkGroupIfAllChildrenCheckedForAllGroups() {
        int groupsCount = data.size();
        for (int i = 0; i < groupsCount; i++) {
            checkGroupIfAllChildrenChecked(i);
        }
    }

    /**
     * Only ever sets a group to checked and never clears it; unCheckGroup handles clearing.
     * Disabled groups and out-of-range positions are left alone.
     */
    private void checkGroupIfAllChildrenChecked(int groupPosition) {
        if (groupPosition < 0 || data == null || groupPosition >= data.size()) {
            return;
        }
        EventInvitationsGroup<SAssignment> tmpGroup = data.get(groupPosition);
        if (!tmpGroup.isEnabled()) {
            return;
        }
        boolean resp = areAllChildrenChecked(tmpGroup);
        if (resp) {
            tmpGroup.setChecked(true);
            expandableItemManager.notifyGroupItemChanged(groupPosition);
        }

    }

    /**
     * Disabled children are ignored, so a group whose children are all disabled, or that has no
     * children, counts as fully checked.
     */
    private boolean areAllChildrenChecked(EventInvitationsGroup<SAssignment> group) {
        List<SAssignment> children = group.getInvitations();
        for (SAssignment child : children) {
            if (!child.isEnabled()) {
                continue;
            }
            if (!child.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A disabled group keeps its checked flag.
     */
    private void unCheckGroup(int groupPosition) {
        EventInvitationsGroup<SAssignment> tmpGroup = data.get(groupPosition);
        if (!tmpGroup.isEnabled()) {
            return;
        }

        tmpGroup.setChecked(false);
        expandableItemManager.notifyGroupItemChanged(groupPosition);
    }


    /**
     * Sets the flag on every child, including locked or disabled ones. getSelectedActionParams
     * filters those out when building the ids.
     */
    protected void checkUnCheckAllChild(EventInvitationsGroup group, boolean checked, int groupPosition) {
        List<SAssignment> childDataList = group.getInvitations();
        int size = childDataList.size();
        for (int i = 0; i < size; i++) {
            SAssignment child = childDataList.get(i);
            child.setChecked(checked);
        }
        expandableItemManager.notifyGroupAndChildrenItemsChanged(groupPosition);
    }

    void displayItemData(ChildViewHolder holder, SAssignment item) {
        holder.tvEventName.setText(item.getEventName());
        holder.tvLabel.setBackgroundResource(item.getDrawableId());
        holder.tvLabel.setText(item.getStringId());
        holder.tvDate.setText(getDateToDisplay(item));
        holder.tvFunction.setText(item.getEventFunctionNameWithDescription());
        holder.tvTime.setText(Functions.getTimeForAssignment(item.getSortStart(), item.getSortEnd()));
        int projectDetailsVisibility = item.isApplyOnlyForWholeProject() ? View.VISIBLE : View.GONE;
        holder.btnProjectDetails.setVisibility(projectDetailsVisibility);
    }

    ChildViewHolder getCastedHolder(SwipeViewHolder holder) {
        return (ChildViewHolder) holder;
    }

    @Override
    void openDetails(SAssignment item) {
        presenter.openDetails(item);
    }

    @Override
    public void updateAssignments(List<SAssignment> items) {

        // Replaces the data with a fresh grouping, then applies updateGroupAvailability before any
        // notification.
        data = getGroupedItems(items);
        updateGroupAvailability();

        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getInvitations().size(); j++) {
                final SAssignment item = data.get(i).getInvitations().get(j);
                if (item.isApplyOnlyForWholeProject()) {
                    // Notifies position i, the group index, once for each whole-project child in
                    // that group, so a group can be notified several times.
                    notifyItemChanged(i);
                }
            }
        }
    }

    public static class ChildViewHolder extends SwipeViewHolder {
        /**
         * All views are looked up once, when the holder is built, and reused on every bind.
         */
        CustomTextViewFont tvTime, tvLabel, tvEventName, tvProjectName, tvDate, tvFunction, tvEntireProject, tvClosedForApp, tvBreakProjectEvents;
        CheckBox checkBoxItem, wholeProjectCheckBox;
        ImageView imgLocked;
        CustomButton btnProjectDetails;
        LinearLayout llGroupHeader;

        public ChildViewHolder(View itemView) {
            super(itemView);

            this.checkBoxItem = (CheckBox) itemView.findViewById(R.id.checkbox_item_my_assignments);
            this.wholeProjectCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_item_apply_whole_project);
            this.btnProjectDetails = (CustomButton) itemView.findViewById(R.id.btnProjectDetails);
            this.tvTime = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_time);
            this.tvEntireProject = (CustomTextViewFont) itemView.findViewById(R.id.tvEntireProject);
            this.tvClosedForApp = (CustomTextViewFont) itemView.findViewById(R.id.tvClosedForApp);
            this.imgLocked = (ImageView) itemView.findViewById(R.id.img_locked);
            this.tvProjectName = (CustomTextViewFont) itemView.findViewById(R.id.txtProjectNamePI);
            this.tvEventName = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_name);
            this.tvLabel = (CustomTextViewFont) itemView.findViewById(R.id.txtStatusLabel);
            this.tvDate = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_date);
            this.tvFunction = (CustomTextViewFont) itemView.findViewById(R.id.tv_event_function);
            this.tvBreakProjectEvents = (CustomTextViewFont) itemView.findViewById(R.id.tv_break_project_event_items);
            this.llGroupHeader = (LinearLayout) itemView.findViewById(R.id.ll_group_header);
        }
    }


}
