/*
 * Declares what a view showing invitations must offer and what its presenter handles. A view must
 * implement only showInvitationsList and swipeActionRequestFinished. Every other View method has a
 * default, mostly empty, so a screen overrides only the parts it shows. The Presenter side covers
 * loading, filtering, status changes by bottom view or swipe, navigation to details, and the
 * project popups.
 */
package com.lansario.lansario.ui.eventinvitations;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.mvp.BaseAssignmentsPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsGroup;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The invitations screen, the project details screen and Home all show invitations through
 * EventInvitationsPresenter. Only the invitations screen has tabs, search, an empty page and the
 * project popups; the other views get those members as no-ops.
 */
public class EventInvitationsContract {

    /**
     * A view typed on BaseGeneralPresenter, so it does not depend on the concrete invitations
     * presenter.
     */
    public interface View extends BaseGeneralView<BaseGeneralPresenter> {

        /**
         * One of the two members with no default, so every view must display the list itself.
         */
        void showInvitationsList(List<SAssignment> invitations);

        /**
         * Also without a default; every view must handle the end of a swipe status request.
         */
        void swipeActionRequestFinished();

        default void setSwipeRefreshing(boolean refreshing) {
        }

        default void refreshAssignmentItem(List<SAssignment> refreshAssignmentsList) {
        }

        default void populateAssignments(List<SAssignment> assignments) {
        }

        default void openUpcomingAssignments() {
        }

        default void initInvitationsListForProjectTab(List<EventInvitationsGroup<EventInvitationsProject>> invitations) {
        }

        default void showEmptyView() {
        }

        default void hideEmptyView() {
        }

        /**
         * Views without tabs show a flat assignment list, as the time tab does.
         */
        default int getCurrentMainTab() {
            // Makes the presenter's tab checks take the time-tab path for views without tabs.
            return EventInvitationsActivity.TAB_TIME;
        }

        default void showProjectMainTab() {
        }

        default void showTimeMainTab() {
        }

        default void showSelectedDaySubTab() {
        }

        default void showSelectedWeekSubTab() {
        }

        default void showSelectedMonthSubTab() {
        }

        /**
         * Views without a remarks field supply an empty text.
         */
        default String getRemarks() {
            return "";
        }

        /**
         * statusChangeWasBySwipe tells the popup whether the change came from a swipe rather than
         * the bottom view.
         */
        default void showSignOffPopup(List<Integer> assignmentIds, boolean statusChangeWasBySwipe) {
        }

        default void swipeUndoRequestFinished() {
        }

        default void showBottomView(ActionParams actionParams) {
        }

        default void hideBottomView() {
        }

        /**
         * The view-side counterpart of the presenter method of the same name, for screens that
         * keep the same assignments in several tabs.
         */
        default void removeItemsFromOtherTabsToo(List<Integer> assignmentIds) {
        }

        default void enableSwipeAfterRequestError() {
        }

        default void setTabChangeEnable(boolean status) {
        }

        default void showAssignedProvisionalPopup() {
        }

        /**
         * Empty by default, so views without project popups ignore the request.
         */
        default void showApplyPopUpForProject(int statusStateValue, int projectId, List<Integer> affectedAssignmentIds, EventInvitationsProject project) {
        }
    }

    /**
     * Adds the invitation-specific calls to the shared assignments presenter. Two of its methods
     * are redeclared here with the concrete ArrayList result types.
     */
    public interface Presenter extends BaseAssignmentsPresenter {

        void getEventInvitations(boolean useLoadingDialog);

        void getAssignmentsProjectLinkResult(HashMap<Integer, SConfiguration> configurations);

        @Override
        void getAssignmentsResult(ArrayList<SAssignment> assignments);

        void reFilter();

        /**
         * sendAction takes only a status. sendActionBySwipe names the affected assignment ids
         * itself and carries an undo flag.
         */
        void sendAction(int statusId);

        void sendActionBySwipe(int statusId, List<Integer> assignmentIds, boolean undo);

        @Override
        void sendStatusChangeResult(ArrayList<SAssignment> assignments);

        void openDetails(SAssignment assignment);

        void openProjectDetails(SAssignment assignment);

        void openProjectDetails(EventInvitationsProject project);

        void updateBottomView(ActionParams actionParams);

        List<FilterItem> getFilters();

        List<FilterItem> getPseudoFilters();

        List<FilterItem> getFiltersByTab();

        List<EventInvitationsGroup<EventInvitationsProject>> getFilteredProjects();

        void refreshRecyclerViews();

        void removeItemsFromOtherTabsToo(List<Integer> items);

        void allItemsRemoved();

        void hideBottomView();

        void setTabChangeEnable(boolean enable);

        void showAssignedProvisionalPopup();

        /**
         * Records whether the coming status change came from a swipe.
         */
        void setStatusChangeBySwipe(boolean statusChangeBySwipe);

        void showApplyPopUpForProject(int status, int position, List<Integer> assignmentIds, EventInvitationsProject project);
    }
}
