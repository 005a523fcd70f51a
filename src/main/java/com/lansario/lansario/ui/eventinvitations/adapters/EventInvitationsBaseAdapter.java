/*
 * Drives an expandable list of invitation groups in which each child row is a swipe layout: a
 * swipe to the left or right edge asks the presenter to change the invitation's status, and the
 * row then shows an undo view. The presenter reports back through swipeActionRequestFinished,
 * swipeUndoRequestFinished or enableSwipeAfterApiError. After a one-second undo window,
 * swipeActionBecamePermanent either keeps the row or removes it from this list and from other
 * tabs. The remembered swiped group and child positions, swipeActionInProgress, isSwipeEnabled and
 * the static selectedAdapterState tie these steps together, so only one swipe is handled at a
 * time. Group and item enabled flags are recomputed after every custom data-set change.
 */
package com.lansario.lansario.ui.eventinvitations.adapters;

import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.gallavel.swipelayout.SimpleSwipeListener;
import com.gallavel.swipelayout.SwipeLayout;
import com.gallavel.swipelayout.implments.SwipeItemMangerImpl;
import com.gallavel.swipelayout.interfaces.SwipeAdapterInterface;
import com.gallavel.swipelayout.interfaces.SwipeItemMangerInterface;
import com.gallavel.swipelayout.util.Attributes;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.List;

public abstract class EventInvitationsBaseAdapter<S extends EventInvitationsGroup<T>, T extends InvitationsChildCapable>
    extends AbstractExpandableItemAdapter<EventInvitationsBaseAdapter.GroupViewHolder, EventInvitationsBaseAdapter.SwipeViewHolder>
    implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Sentinel meaning no child has been swiped. Both swiped positions hold these values between
     * swipe operations.
     */
    public static final int DEFAULT_SWIPED_CHILD_POSITION = -1;
    public static final int DEFAULT_SWIPED_GROUP_POSITION = -1;
    /**
     * Marks that no status filter is active in selectedAdapterState. updateGroupAvailability skips
     * all filter checks while it holds this value.
     */
    public static final int NOTHING_SELECTED = 12345;
    /**
     * Static, so every adapter instance shares the same selected status filter.
     */
    public static int selectedAdapterState = NOTHING_SELECTED;
    protected final String TAG = getClass().getSimpleName();
    EventInvitationsPresenter presenter;
    /**
     * Not assigned in the constructor; it must be set before the list asks for counts or binds
     * rows.
     */
    public List<S> data;
    /**
     * Set from the drag edge when a swipe opens; true means the left edge was revealed.
     */
    private boolean isLeftToRightSwipe;
    /**
     * Status that an undo tap sends back to the presenter. It is chosen when the swipe opens.
     */
    private Enums.Status statusToUndo;
    /**
     * Handler and runnable exist only during the undo window. The undo tap clears them so the
     * pending runnable cannot also run.
     */
    private Handler undoHandler;
    /**
     * Length of the undo window in milliseconds (1000).
     */
    private final int UNDO_TIME_PERIOD = 1 * 1000;
    private Runnable undoRunnable;
    final int ASSIGNED_PROVISIONAL = Enums.Status.ASSIGNED_PROVISIONAL.getState();
    final int APPLIED = Enums.Status.APPLIED.getState();
    final int DENIED = Enums.Status.DENIED.getState();
    /**
     * Keeps track of which swipe layouts are open; the SwipeItemMangerInterface methods below
     * delegate to it.
     */
    protected SwipeItemMangerImpl mItemManger;
    /**
     * Cleared while a row is being swiped open and restored on close or when a swipe finishes, so
     * other rows deny swipes and item clicks do not open details meanwhile.
     */
    protected boolean isSwipeEnabled;
    /**
     * Guards against a second swipe action before the presenter answers the first one.
     */
    boolean swipeActionInProgress;
    /**
     * Group and child of the row whose swipe is pending or in its undo window.
     * onBindChildViewHolder draws that row as the undo view.
     */
    private int swipedGroupPosition;
    private int swipedChildPosition;
    /**
     * Stays 0 if the presenter has no context, since the lookup failure is caught below.
     */
    protected int countGreyColor;

    public EventInvitationsBaseAdapter(EventInvitationsPresenter presenter, RecyclerViewExpandableItemManager expandableItemManager) {
        this.mItemManger = new SwipeItemMangerImpl(this);
        this.isSwipeEnabled = true;
        this.swipeActionInProgress = false;
        this.swipedGroupPosition = DEFAULT_SWIPED_GROUP_POSITION;
        this.swipedChildPosition = DEFAULT_SWIPED_CHILD_POSITION;
        this.presenter = presenter;
        // Stable ids require getGroupId and getChildId to return fixed, unique values.
        setHasStableIds(true);

        try {
            countGreyColor = ContextCompat.getColor(presenter.getContext(), R.color.invitations_count);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return data.get(groupPosition).getInvitations().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique long value for groupPosition.
        // RecyclerView.NO_ID is not allowed here.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return unique long value for [groupPosition, childPosition].
        // RecyclerView.NO_ID is not allowed here.
        long id = 0;
        if (groupPosition < data.size()) {
            List<T> invitations = data.get(groupPosition).getInvitations();
            if (childPosition < invitations.size()) {
                id = invitations.get(childPosition).getId();
            }
        }
        return id;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Groups get a bare empty view, so group headers have no inflated layout of their own
        // here.
        View empty = new View(parent.getContext());
        return new GroupViewHolder(empty);
    }

    @Override
    public SwipeViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View resultView;
        //normal view
        resultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_invitations_base, parent, false);
        return new SwipeViewHolder(resultView);
    }

    /**
     * Sets the header's count text through the plural resource positions_nr. For example, 3
     * invitations pick the plural form filled with 3; a null invitation list counts as 0.
     */
    protected void displayGroupName(EventInvitationsGroup item, GroupViewHolder holder) {
        final String name = item.getName();
        int numberOfInvitations = item != null && item.getInvitations() != null ? item.getInvitations().size() : 0;
        Resources resources = App.getInstance().getResources();
        String strInvitations = resources.getQuantityString(R.plurals.positions_nr, numberOfInvitations, numberOfInvitations);
        holder.tvGroupPositions.setText(strInvitations);
        holder.tvGroup.setText(name.toUpperCase());
    }

    @Override
    public void onBindChildViewHolder(SwipeViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // Bails out when the data has shrunk under a stale bind, for example after a row was
        // removed during the undo window.
        if (data == null || groupPosition >= data.size() || data.get(groupPosition).getInvitations() == null
            || childPosition >= data.get(groupPosition).getInvitations().size()) {
            return;
        }

        T invitation = data.get(groupPosition).getInvitations().get(childPosition);
        int statusId = invitation.getStatus();
        Enums.Status status = Enums.Status.getStatusByState(statusId);
        Functions
            .logD(TAG, "onBindChildViewHolder: groupPosition " + groupPosition + " child position: " + childPosition + " islocked: "
                + invitation.getIsLocked() + " isEnabled: " + invitation.isEnabled());
        // The row that was just swiped keeps showing its undo view until the swiped positions are
        // reset.
        Boolean isUndo = (groupPosition == swipedGroupPosition && childPosition == swipedChildPosition);
        if (isUndo) {
            configureUndo(holder, invitation.getId(), status);
        } else {
            configureForNormal(holder, invitation, status, groupPosition, childPosition);
        }
        // Attached on every bind, so any row refuses swipes while isSwipeEnabled is false.
        setSwipeDenierListener(holder);
    }

    /**
     * Draws the undo view for the pending row and makes its undo text send the stored status for
     * this invitation.
     */
    private void configureUndo(SwipeViewHolder holder, int invitationId, Enums.Status status) {
        showUndoView(holder, status);
        setUndoListener(holder, invitationId);
    }

    /**
     * Draws the normal row. The order matters: displayItemInEnabledOrDisabledState sets swipe
     * enabling, then the lateral views and drag edges, then the click and swipe listeners.
     */
    void configureForNormal(SwipeViewHolder holder, T invitation, Enums.Status status, int groupPosition, int childPosition) {
        showNormalOrUndoItem(holder, false);
        displayItemInEnabledOrDisabledState(holder, invitation);
        displayLateralViews(holder, status, invitation);
        setItemClickListener(holder, invitation);
        setSwipeListener(holder, invitation, status, groupPosition, childPosition);
    }

    /**
     * The colour and label come from the bound invitation's current status. Statuses without a
     * case show the undo view with both drag edges cleared.
     */
    private void showUndoView(SwipeViewHolder holder, Enums.Status status) {
        showNormalOrUndoItem(holder, true);
        switch (status) {
            case INVITED: //swiped Apply on Invited Item
                holder.llDone.setBackgroundResource(Enums.Status.INVITED.getColorId());
                holder.tvActionDone.setText(R.string.status_invited);
                break;
            case APPLIED:
                holder.llDone.setBackgroundResource(Enums.Status.APPLIED.getColorId());
                holder.tvActionDone.setText(R.string.status_applied);
                break;
            case APPLIED_MAYBE:
                holder.llDone.setBackgroundResource(Enums.Status.APPLIED_MAYBE.getColorId());
                holder.tvActionDone.setText(R.string.status_applied);
                break;
            case INVITED_IGNORED: //swiped Ignore on Invited Item
                holder.llDone.setBackgroundResource(Enums.Status.INVITED_IGNORED.getColorId());
                holder.tvActionDone.setText(R.string.status_invited_ignored);
                break;
            default:
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, null);
                break;
        }
    }

    /**
     * An undo tap works only while the undo window is still pending. It cancels the delayed
     * permanent step and sends statusToUndo with the undo flag set.
     */
    private void setUndoListener(SwipeViewHolder holder, final int invitationId) {
        holder.tvUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (undoHandler != null && undoRunnable != null) {
                    undoHandler.removeCallbacks(undoRunnable);
                    undoRunnable = null;
                    undoHandler = null;
                    undoSwipeAction(statusToUndo, invitationId);
                }
            }
        });
    }

    protected void displayItemInEnabledOrDisabledState(SwipeViewHolder holder, final T invitation) {
        // Rows whose invitation applies only for the whole project cannot be swiped, even while
        // swiping is globally allowed.
        boolean swipeEnable = isSwipeEnabled && !invitation.isApplyOnlyForWholeProject();
        holder.rlMainCenter.setEnabled(isSwipeEnabled);
        holder.swipeLayout.setSwipeEnabled(swipeEnable);
        Functions.logD(TAG, "displayItemInEnabledOrDisabledState: " + holder.itemView.toString() + " " + invitation.getId() + " "
            + invitation.isEnabled() + " " + (invitation.getIsLocked() != 1) + " " + (invitation.getStatus() != ASSIGNED_PROVISIONAL || invitation.getAutoAssigned() == 1));
        // A row shows fully opaque only if it is enabled, not locked, and either not provisionally
        // assigned or auto-assigned. For example, a provisional item with autoAssigned 0 is dimmed
        // to 0.5.
        if (invitation.isEnabled() && invitation.getIsLocked() != 1 && (invitation.getStatus() != ASSIGNED_PROVISIONAL || invitation.getAutoAssigned() == 1)) {
            holder.itemView.setAlpha(1.0f);
            // The delayed call re-applies the same alpha 100 ms later, so that value is what
            // remains after any alpha change made in that interval.
            holder.itemView.postDelayed(() -> holder.itemView.setAlpha(1.0f), 100);
        } else {
            holder.itemView.postDelayed(() -> holder.itemView.setAlpha(0.5f), 100);
            holder.itemView.setAlpha(0.5f);
            // Dimmed rows can still be swiped only while their status is INVITED, which overrides
            // the setting made above.
            holder.swipeLayout.setSwipeEnabled(invitation.getStatus() == Enums.Status.INVITED.getState());
        }
    }

    /**
     * The listener keeps the bound invitation, its status and its positions, so the swipe acts on
     * what this row showed when it was bound.
     */
    private void setSwipeListener(SwipeViewHolder holder, final T invitation, final Enums.Status selectedStatus, final int groupPosition,
        final int childPosition) {
        SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Blocks swipes on other rows and detail opening while this row is moving.
                isSwipeEnabled = false;
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // When offline the row closes and nothing is sent; Functions.isOnline is passed
                // true for its second argument.
                if (!Functions.isOnline(layout.getContext(), true)) {
                    layout.close();
                    return;
                }
                if (!swipeActionInProgress) { //swipe actions could be sent just one at a time
                    // The row is locked and tab changes are disabled until the presenter reports
                    // success, an undo, or an API error.
                    holder.swipeLayout.setSwipeEnabled(false);
                    swipeActionInProgress = true;
                    presenter.setTabChangeEnable(false);
                    SwipeLayout.DragEdge dragEdge = holder.swipeLayout.getDragEdge();
                    isLeftToRightSwipe = SwipeLayout.DragEdge.Left.equals(dragEdge);
                    statusToUndo = selectedStatus;
                    // A left-edge swipe applies INVITED or INVITED_IGNORED items, and the undo for
                    // both goes back to INVITED. A right-edge swipe turns INVITED into
                    // INVITED_IGNORED and sends INVITED for any other status, such as signing off
                    // an APPLIED item.
                    if (isLeftToRightSwipe) {
                        invitation.setCurrentDragEdge(SwipeLayout.DragEdge.Left);
                        if (selectedStatus == Enums.Status.INVITED || selectedStatus == Enums.Status.INVITED_IGNORED) {
                            if (selectedStatus == Enums.Status.INVITED_IGNORED) {
                                statusToUndo = Enums.Status.INVITED; //undo of an ignored item goes back to invited
                            }
                            sendSwipeAction(Enums.Status.APPLIED, invitation.getId(), false);
                        }
                    } else {
                        invitation.setCurrentDragEdge(SwipeLayout.DragEdge.Right);
                        if (selectedStatus == Enums.Status.INVITED) {
                            sendSwipeAction(Enums.Status.INVITED_IGNORED, invitation.getId(), false);
                        } else {
                            sendSwipeAction(Enums.Status.INVITED, invitation.getId(), false);
                        }
                    }
                    // The positions are recorded even when no request was sent for a left swipe on
                    // another status.
                    swipedGroupPosition = groupPosition;
                    swipedChildPosition = childPosition;
                }
                // Runs on every open, even when a swipe is already in progress: it clears the
                // status filter, check marks and the bottom view.
                resetSelectedAndEnableStateIfNeeded();
            }

            @Override
            public void onClose(SwipeLayout layout) {
                isSwipeEnabled = true;
            }
        };
        holder.swipeLayout.setSwipeListener(swipeListener);
        // Registers the layout with the item manager so it can track open layouts in its mode.
        mItemManger.bindLayout(holder.swipeLayout);
    }

    private void setSwipeDenierListener(SwipeViewHolder holder) {
        holder.swipeLayout.setSwipeDenier(new SwipeLayout.SwipeDenier() {
            @Override
            public boolean shouldDenySwipe(MotionEvent event) {
                return !isSwipeEnabled;
            }
        });
    }

    /**
     * Clicks always reach the background view first; details open only when no swipe is under way.
     */
    private void setItemClickListener(SwipeViewHolder holder, final T invitation) {
        //details are opened only while no swipe is in progress
        holder.rlMainCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.llMainCenterBg.performClick();
                if (isSwipeEnabled)
                    openDetails(invitation);
            }
        });
    }

    /**
     * Sets the colour and label of each side action and which edge reveals which view. A null view
     * on an edge means that swipe direction has no action.
     */
    private void displayLateralViews(SwipeViewHolder holder, final Enums.Status status, final T invitation) {
        switch (status) {
            case INVITED: //simple invitation
                holder.tvActionLeft.setBackgroundResource(Enums.Status.APPLIED.getColorId());
                holder.tvActionLeft.setText(R.string.action_apply);
                holder.tvActionRight.setBackgroundResource(Enums.Status.INVITED_IGNORED.getColorId());
                holder.tvActionRight.setText(R.string.action_ignore);
                holder.tvActionRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_swipe_ignore, 0);
                // Locked invited items can still be ignored but not applied.
                if (invitation.getIsLocked() != 1) {
                    holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.llLeftMain);
                }
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llRightMain);
                break;
            case APPLIED:
            case APPLIED_MAYBE:
                holder.tvActionRight.setBackgroundResource(Enums.Status.INVITED.getColorId());
                holder.tvActionRight.setText(R.string.action_sign_off);
                holder.tvActionRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_swipe_deny, 0);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);//no action on the left side
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llRightMain);
                break;
            case INVITED_IGNORED:
                holder.tvActionLeft.setBackgroundResource(Enums.Status.APPLIED.getColorId());
                holder.tvActionLeft.setText(R.string.action_apply);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.llLeftMain);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, null);
                break;
            // Provisional assignments can be signed off only when auto-assigned. Otherwise no drag
            // edges are set here, and the layout keeps the edges it had from an earlier bind.
            case ASSIGNED_PROVISIONAL:
                //Allow swipe to undo auto assignments
                if (invitation.getAutoAssigned() == 1) {
                    holder.tvActionRight.setBackgroundResource(Enums.Status.INVITED.getColorId());
                    holder.tvActionRight.setText(R.string.action_sign_off);
                    holder.tvActionRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_swipe_deny, 0);
                    holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);//no action on the left side
                    holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.llRightMain);
                }
                break;
            default:
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);
                holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, null);
                break;
        }
    }

    /**
     * Empty hook: subclasses override it to open an invitation's details.
     */
    void openDetails(T object) {
        //to be implemented for activity or fragment specific needs
    }

    /**
     * INVISIBLE rather than GONE keeps the row's size when switching between the normal and undo
     * views.
     */
    private void showNormalOrUndoItem(SwipeViewHolder holder, boolean isUndo) {
        if (isUndo) {
            holder.rlMainCenter.setVisibility(View.INVISIBLE);
            holder.llDoneCenter.setVisibility(View.VISIBLE);
        } else {
            holder.llDoneCenter.setVisibility(View.INVISIBLE);
            holder.rlMainCenter.setVisibility(View.VISIBLE);
        }
    }

    private void undoSwipeAction(Enums.Status status, int invitationId) {
        sendSwipeAction(status, invitationId, true);
    }

    /**
     * Wraps the single id in a list because the presenter takes a list of ids.
     */
    void sendSwipeAction(final Enums.Status status, final int invitationId, boolean isUndo) {
        ArrayList<Integer> list = new ArrayList<Integer>() {{
            add(invitationId);
        }};
        presenter.sendActionBySwipe(status.getState(), list, isUndo);
    }

    /**
     * Empty here; a subclass may override it to take a new assignment list.
     */
    public void updateAssignments(List<SAssignment> response) {
    }

    protected String getDateToDisplay(SAssignment sAssignment) {
        return Functions.getDateWithDaysForAssignment(sAssignment.getSortStart(), sAssignment.getSortEnd());
    }

    /**
     * Subclasses build groups from the server's assignment list.
     */
    protected abstract List<EventInvitationsGroup<T>> getGroupedItems(List<SAssignment> response);



    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe library which view in each row is the swipe layout.
        return R.id.swipe_layout;
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false means taps on a group header never expand or collapse it.
        return false;
    }

    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);

    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    /**
     * The swipe library's refresh also goes through the custom notify, so group availability is
     * recomputed.
     */
    @Override
    public void notifyDataSetChangedSwipeLayout() {
        notifyDataSetChangedCustom();
    }

    /**
     * Recomputes each group's enabled flag, and the children's flags under a filter. The first
     * item's status is the group's type. A group is disabled if any item is locked, is a non-auto
     * provisional assignment, differs from the type, or applies only for the whole project. It is
     * also disabled when every item is ignored-like or the type differs from the active filter.
     * Each group must hold at least one invitation.
     */
    protected void updateGroupAvailability() {
        for (S groupItem : data) {
            final List<T> itemList = groupItem.getInvitations();
            groupItem.setEnabled(true);
            int type = itemList.get(0).getStatus();
            boolean hasStatuses = true;
            boolean isGroupIgnored = true;
            int itemStatus;
            // Example with filter APPLIED and items [APPLIED, auto-assigned ASSIGNED_PROVISIONAL]:
            // hasStatuses stays true, the second item differs from the type so the group is
            // disabled, and the second item is disabled and then re-enabled by the rule below.
            for (int i = 0, itemsCount = itemList.size(); i < itemsCount; i++) {
                T invitation = itemList.get(i);
                if (invitation.getIsLocked() == 1
                    || (invitation.getStatus() == ASSIGNED_PROVISIONAL && invitation.getAutoAssigned() == 0)) {
                    groupItem.setEnabled(false);
                }
                itemStatus = invitation.getStatus();
                // An item stops the group from counting as ignored if it is neither DENIED nor
                // locked nor a non-auto provisional assignment.
                if ((itemStatus != ASSIGNED_PROVISIONAL || invitation.getAutoAssigned() == 1)
                    && itemStatus != DENIED && invitation.getIsLocked() != 1) {
                    isGroupIgnored = false;
                }
                if (type != itemStatus || invitation.isApplyOnlyForWholeProject()) {
                    groupItem.setEnabled(false);
                }
                if (selectedAdapterState != NOTHING_SELECTED) {
                    if (type != selectedAdapterState) {
                        hasStatuses = false;
                    }
                    if (itemStatus != selectedAdapterState) {
                        invitation.setEnabled(false);
                    }
                    //allow for items, which have statuses Provisional/Applied, to be accessed when Processed filter selected and vice versa(like having all statuses added)
                    if (itemStatus != selectedAdapterState && itemStatus == ASSIGNED_PROVISIONAL && invitation.getAutoAssigned() == 1
                        && selectedAdapterState == APPLIED || selectedAdapterState == ASSIGNED_PROVISIONAL && itemStatus == APPLIED) {
                        invitation.setEnabled(true);
                    }
                }
            }
            if (hasStatuses == false || isGroupIgnored) {
                groupItem.setEnabled(false);
            }
        }
    }

    /**
     * Calling group availability update is essential when changes made on all adapter's data, like sorting, swipe actions and so on....
     */
    public void notifyDataSetChangedCustom() {
        // Availability is recomputed after the notify call, so the new flags take effect on the
        // following bind or on rows that read the items later.
        notifyDataSetChanged();
        updateGroupAvailability();
    }

    /**
     * Clears the shared filter for every adapter instance.
     */
    public static void resetSelectedState() {
        EventInvitationsBaseAdapter.selectedAdapterState = NOTHING_SELECTED;
    }

    /**
     * Called once the swipe request succeeds. It redraws the row as the undo view and starts the
     * one-second window, after which the change becomes permanent. It does nothing if no swipe is
     * pending.
     */
    public void swipeActionRequestFinished() {
        if (swipedGroupPosition == DEFAULT_SWIPED_GROUP_POSITION || swipedChildPosition == DEFAULT_SWIPED_CHILD_POSITION) {
            return;
        }
        notifyDataSetChangedCustom();
        undoHandler = new Handler();
        undoRunnable = new Runnable() {
            @Override
            public void run() {
                swipeActionBecamePermanent();
            }
        };
        undoHandler.postDelayed(undoRunnable, UNDO_TIME_PERIOD);
    }

    /**
     * Called once the undo request succeeds. It clears the pending swipe so the row binds normally
     * again, and it reopens swipes and tab changes.
     */
    public void swipeUndoRequestFinished() {
        if (swipedGroupPosition == DEFAULT_SWIPED_GROUP_POSITION || swipedChildPosition == DEFAULT_SWIPED_CHILD_POSITION) {
            return;
        }
        swipeOperationsFinished();
        isSwipeEnabled = true;
        notifyDataSetChangedCustom();
    }

    /**
     * Runs after the undo period; the swiped item is removed unless its new status still matches the tab's checked filters.
     */
    void swipeActionBecamePermanent() {
        // Any exception here is logged and swallowed, so the undo window always ends without
        // crashing.
        try {
            if (data != null && swipedGroupPosition >= 0 && swipedGroupPosition < data.size()) {
                final List<T> list = data.get(swipedGroupPosition).getInvitations();
                final T removedItem = list.get(swipedChildPosition);
                List<Integer> currentTabFilterIds = new ArrayList<>();
                List<FilterItem> filtersByTab = presenter.getFiltersByTab();
                // Collects the ids of the filters checked on this tab; these ids are compared with
                // invitation statuses.
                for (FilterItem item : filtersByTab) {
                    if (item.isChecked()) {
                        currentTabFilterIds.add(item.getId());
                    }
                }
                // If the new status is still shown by the tab's filters, the row stays and only
                // redraws as a normal row. For example, with APPLIED checked, an applied item
                // stays.
                if (currentTabFilterIds.contains(removedItem.getStatus())) {
                    isSwipeEnabled = true;
                    notifyDataSetChangedCustom();
                } else {
                    list.remove(swipedChildPosition);//swipe action happened so we remove this assignment
                    // An emptied group is removed, because updateGroupAvailability reads the first
                    // item of each group.
                    if (list.size() == 0) {//group contains no items so it need to be removed
                        data.remove(swipedGroupPosition);
                    }
                    isSwipeEnabled = true;
                    notifyDataSetChangedCustom();
                    List<Integer> idsList = new ArrayList<Integer>() {{
                        add(removedItem.getId());
                    }};
                    // The id is passed so other tabs drop the same invitation too.
                    presenter.removeItemsFromOtherTabsToo(idsList);
                    if (data.size() == 0) {
                        //no items left, presenter is taking care of this case
                        presenter.allItemsRemoved();
                    }
                }
                // Runs in both branches so the next swipe and tab changes are allowed.
                swipeOperationsFinished();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void swipeOperationsFinished() {
        resetSwipePositions();
        swipeActionInProgress = false;
        presenter.setTabChangeEnable(true);
    }

    private void resetSwipePositions() {
        swipedGroupPosition = DEFAULT_SWIPED_GROUP_POSITION;
        swipedChildPosition = DEFAULT_SWIPED_CHILD_POSITION;
    }

    /**
     * Removes only the first invitation whose id is in the list, scanning groups in order. For
     * example, with ids [5, 9] both present, only the one found first is removed.
     */
    public void removeItemsRemovedInOtherTab(List<Integer> idList) {
        boolean modified = false;
        int groupPosition = -1, childPosition = -1;
        for (int i = 0, size = data.size(); i < size; i++) {
            List<T> list = data.get(i).getInvitations();
            for (int j = 0, size2 = list.size(); j < size2; j++) {
                T invitation = list.get(j);
                if (idList.contains(invitation.getId())) {
                    modified = true;
                    groupPosition = i;
                    childPosition = j;
                    break;
                }
            }
            if (modified) {
                break;
            }
        }
        if (modified) {
            List<T> list = data.get(groupPosition).getInvitations();
            list.remove(childPosition);//the assignment was removed in another tab
            if (list.size() == 0) {//group contains no items so it need to be removed
                data.remove(groupPosition);
            }
            notifyDataSetChangedCustom();
        }
    }

    /**
     * Called when the swipe request fails. It restores every flag the swipe changed and redraws
     * the swiped row as a normal one.
     */
    public void enableSwipeAfterApiError() {
        isSwipeEnabled = true;
        swipeActionInProgress = false;
        presenter.setTabChangeEnable(true);
        resetSwipePositions();
        notifyDataSetChangedCustom();
    }

    /**
     * Clears the shared filter and all check marks, then re-enables children that are neither
     * locked nor non-auto provisional assignments. Other children keep their current enabled flag.
     */
    private void resetSelectedAndEnableStateIfNeeded() {
        resetSelectedState();
        int autoAssigned = ASSIGNED_PROVISIONAL;
        for (S group : data) {
            //update group and children's enable and selected state
            group.setEnabled(true);
            group.setChecked(false);
            for (InvitationsChildCapable child : group.getInvitations()) {
                if (child.getIsLocked() != 1 && (child.getStatus() != autoAssigned || child.getAutoAssigned() == 1)) {
                    child.setEnabled(true);
                }
                child.setChecked(false);
            }
        }
        presenter.hideBottomView();
    }

    /**
     * Holds the views of one child row. The layout must provide every id looked up here, and the
     * text views must be CustomTextViewFont.
     */
    public static class SwipeViewHolder extends AbstractExpandableItemViewHolder {
        SwipeLayout swipeLayout;

        LinearLayout llLeftMain;
        LinearLayout llRightMain;
        RelativeLayout rlMainCenter;
        LinearLayout llMainCenterBg;
        LinearLayout llDoneCenter;

        LinearLayout llDone;

        TextView tvActionDone;
        TextView tvUndo;
        TextView tvActionLeft;
        TextView tvActionRight;

        public SwipeViewHolder(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);

            llLeftMain = (LinearLayout) itemView.findViewById(R.id.ll_left_main);
            llRightMain = (LinearLayout) itemView.findViewById(R.id.ll_right_main);
            rlMainCenter = (RelativeLayout) itemView.findViewById(R.id.ll_main_center);
            llMainCenterBg = (LinearLayout) itemView.findViewById(R.id.ll_main_center_bg);
            // The view with id ll_done_main is the undo view that showNormalOrUndoItem swaps with
            // rlMainCenter.
            llDoneCenter = (LinearLayout) itemView.findViewById(R.id.ll_done_main);

            llDone = (LinearLayout) itemView.findViewById(R.id.ll_done);

            tvActionDone = (CustomTextViewFont) itemView.findViewById(R.id.tv_action_done);
            tvUndo = (CustomTextViewFont) itemView.findViewById(R.id.tv_undo);
            tvActionLeft = (CustomTextViewFont) itemView.findViewById(R.id.tv_action_left);
            tvActionRight = (CustomTextViewFont) itemView.findViewById(R.id.tv_action_right);
        }
    }

    /**
     * Holds the header views looked up by id in a group row's view.
     */
    public static class GroupViewHolder extends AbstractExpandableItemViewHolder {

        public CheckBox chGroup;
        public CustomTextViewFont tvGroup;
        public CustomTextViewFont tvGroupPositions;
        public LinearLayout llGroup;
        public ImageView imgGroupState;
        public LinearLayout llGroupHeader;

        public GroupViewHolder(View itemView) {
            super(itemView);
            chGroup = (CheckBox) itemView.findViewById(R.id.checkbox_group);
            tvGroup = (CustomTextViewFont) itemView.findViewById(R.id.tv_group_title);
            tvGroupPositions = (CustomTextViewFont) itemView.findViewById(R.id.tv_group_positions);
            llGroup = (LinearLayout) itemView.findViewById(R.id.ll_group);
            imgGroupState = (ImageView) itemView.findViewById(R.id.img_group_state);
            llGroupHeader = (LinearLayout) itemView.findViewById(R.id.ll_group_header);
        }
    }

}
