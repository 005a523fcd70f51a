/*
 * Drives the notifications screen. It shows locally cached notifications first, then refreshes
 * them from the server when online, and turns a tapped or expanded notification into assignment
 * lookups. Network requests report back through the result methods, such as sendMessagesResult,
 * getAssignmentsResult and getResultFromAssignmentByIdRequest. These update NotificationsRealm and
 * re-read it to refill the view. The assignmentsIds list, the getAssignmentsForExpand flag and the
 * showMore fields carry state from a request to its callback, so each callback reads whatever
 * values were set last.
 */
package com.lansario.lansario.ui.notifications;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.messages.SAssignmentRef;
import com.lansario.lansario.model.messages.SMessage;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.AssignmentByIdGetRequest;
import com.lansario.lansario.network.GetMessagesRequest;
import com.lansario.lansario.network.MarkAllNotificationsAsReadRequest;
import com.lansario.lansario.network.MarkNotificationAsReadRequest;
import com.lansario.lansario.network.assignments.GetAssignmentsRequest;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationsPresenter extends AbstractPresenter implements
        NotificationsContract.Presenter {

    private final String TAG = this.getClass().getSimpleName();

    private NotificationsContract.View notificationsView;
    private NotificationsRealm notificationsRealm;

    /**
     * Decides what getAssignmentsResult does with fetched assignments: true fills the card saved
     * by showMore, false opens the events screen. It is set just before each getAssignmentsFromApi
     * call.
     */
    private boolean getAssignmentsForExpand = false;

    /**
     * Position and notification saved by showMore, so that fillProjectDetails, which can run later
     * from a database or network callback, knows which card to expand.
     */
    private int showMoreAdapterPosition = 0;
    private SMessage showMoreNotification;

    /**
     * Assignment ids of the notification being handled. getAssignmentsFromApi reads them for the
     * id parameter, and getAssignmentsResult passes them on when opening the events screen.
     */
    private List<Integer> assignmentsIds;

    public NotificationsPresenter(NotificationsContract.View view, NotificationsRealm notificationsRealm) {

        super(view, notificationsRealm);
        this.notificationsView = view;
        this.notificationsRealm = notificationsRealm;
    }


    /*
     *  PRESENTER CONTRACT METHODS
     */

    @Override
    public void start() {

        getNotifications();
    }

    @Override
    public void getNotifications() {

        // Delete notifications older than 45 days
        notificationsRealm.deleteOldNotifications();

        // Try to show offline data first
        getNotificationsFromDataBase();

        // The cached list has already been handed to the view, so when offline only the refresh
        // spinner needs stopping.
        if (Functions.isOnline(getContext(), true))
            getNotificationsFromApi();
        else
            notificationsView.setSwipeRefreshing(false);
    }

    private void getNotificationsFromDataBase() {

        notificationsRealm.getNotifications(new NotificationsInterface() {
            @Override
            public void getNotifications(RealmResults<SMessage> notifications) {

                notificationsLoadedFromDb(notifications);
            }
        });
    }

    private void notificationsLoadedFromDb(RealmResults<SMessage> notifications) {

        // An empty cache while online is not shown as empty yet, because the API request started
        // by getNotifications may still fill it; when offline the empty state is final.
        if (notifications.size() == 0) {

            notificationsView.showMarkAllAsRead(false);

            if(Functions.isOnline(getContext())) {
                notificationsView.hideEmptyView();
            } else {
                notificationsView.showEmptyView();
            }

        } else {

            notificationsView.showMarkAllAsRead(true);
        }

        // Runs in both branches so the adapter always gets the current result set, including an
        // empty one.
        notificationsView.showData(notifications);
    }

    public void getNotificationsFromApi() {

        // retrieve notifications from api
        HashMap<String, String> params = new HashMap<>();
        // Limits the shared messages endpoint to notifications; the reply comes back in
        // sendMessagesResult.
        params.put("type", "notification");
        new GetMessagesRequest(params, this).execute();
    }

    @Override
    public void sendMessagesResult(ArrayList<SMessage> sMessages) {

        try {

            dismissLoadingDialog();

            // Only a non-empty reply is saved and used to prune the cache: any cached notification
            // whose id is missing from the reply is deleted, so the reply is taken as the full
            // server list. A null or empty reply leaves the cache as it is.
            if (sMessages != null && sMessages.size() > 0) {

                // Save result to in database
                notificationsRealm.saveNotificationsToDataBase(sMessages);

                // If notification is deleted from server -> remove it from database
                notificationsRealm.deleteNotificationsDeletedFromServer(sMessages);

                notificationsView.showMarkAllAsRead(true);
                notificationsView.hideEmptyView();

            } else {

                notificationsView.showEmptyView();
                notificationsView.showMarkAllAsRead(false);
            }

            // After the spinner stops, the cache is re-read so the adapter shows the rows as saved
            // and pruned, newest first.
            notificationsView.setSwipeRefreshing(false);

            // Fill adapter
            getNotificationsFromDataBase();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void getResultFromMarkAsReadRequest(SMessage message) {

        // Copies the read flag of the returned message into the cache, then recounts unread rows
        // for the badge and reloads the list.
        notificationsRealm.markNotificationAsRead(message);
        notificationsRealm.getNumberOfUnreadNotifications(count -> notificationsView.updateUnreadCount(count));

        getNotificationsFromDataBase();
    }

    @Override
    public void onClickNotification(SMessage notification) {

        // Ignores taps while an earlier tap is being handled. The offline and no-id branches
        // unblock within this class; the branches that start a request do not unblock here.
        if (isUiBlocked())
            return;

        setUiBlocked(true);

        // Check how many assignments appear in that notification
        assignmentsIds = getAssignmentIds(notification);

        // Several ids open the events list after a bulk fetch, one id opens its detail screen, and
        // none means the notification carries no assignment, so nothing opens.
        if (assignmentsIds.size() > 1) {

            //fetch assignments from server then show the result in events screen
            startActivityForMultipleEvents();

        } else if (assignmentsIds.size() > 0) {

            int id = assignmentsIds.get(0);
            Functions.logD(TAG, "Event id from notification screen : " + id);

            // show the assignment details screen
            getAssignmentByIdFromApi(id);

        } else
            setUiBlocked(false);
    }

    private List<Integer> getAssignmentIds(SMessage notification) {

        // Only payload entries whose identifier equals Assignment, ignoring case, add ids. Other
        // reference types are skipped, and a null or empty payload gives an empty list.
        List<Integer> assignmentsIds = new ArrayList<>();

        List<SAssignmentRef> sAssignmentRefs = notification.getPayload();

        if (sAssignmentRefs != null && sAssignmentRefs.size() > 0) {

            for (SAssignmentRef assignment : sAssignmentRefs) {

                if (assignment.getIdentifier().equalsIgnoreCase("Assignment")) {

                    assignmentsIds.add(assignment.getId());
                }
            }
        }

        return assignmentsIds;
    }

    private void startActivityForMultipleEvents() {

        // False sends getAssignmentsResult down the events-screen branch instead of the expand
        // branch.
        getAssignmentsForExpand = false;
        getAssignmentsFromApi();
    }

    private void getAssignmentsFromApi() {

        if (Functions.isOnline(getContext(), true)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("employee_id", String.valueOf(getCurrentProvider().getEmployee().getId()));
            params.put("open-actions-data", "");

            // add assignments ids to params
            if (assignmentsIds != null && assignmentsIds.size() > 0) {

                // Joins the ids with commas, so [5, 7, 9] gives "5,7,9". With no ids the id
                // parameter is left out.
                String strAssignmentsIds = assignmentsIds.get(0).toString();

                for (int i = 1; i < assignmentsIds.size(); i++)
                    strAssignmentsIds += "," + String.valueOf(assignmentsIds.get(i));

                params.put("id", strAssignmentsIds);
            }

            new GetAssignmentsRequest(params, this, false).execute();

        } else {

            // Offline the request never starts, so the block set in onClickNotification is
            // released here.
            setUiBlocked(false);
        }
    }

    private void getAssignmentByIdFromApi(int id) {

        if (Functions.isOnline(getContext(), true)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("open-actions-data", "");

            new AssignmentByIdGetRequest(params, this, id).execute();

        } else
            setUiBlocked(false);
    }

    @Override
    public void getResultFromAssignmentByIdRequest(SAssignment assignment) {

        // The assignment is passed through Functions.setColorDrawableAndTextForAssignment, and the
        // object it returns is the one opened in the details screen.
        dismissLoadingDialog();

        // Update UI then open the activity
        assignment = Functions.setColorDrawableAndTextForAssignment(assignment);
        AssignmentDetailsActivity.openFromNotificationsList(getContext(), assignment, false);
    }

    @Override
    public void markNotificationAsRead(SMessage notification) {

        // Sends the read request after a 2000 ms delay on the main thread; the reply arrives in
        // getResultFromMarkAsReadRequest. Exceptions while creating or starting the request are
        // only printed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {

                new MarkNotificationAsReadRequest(this, String.valueOf(notification.getId())).execute();

            } catch (Exception e) {

                e.printStackTrace();
            }
        }, 2000);
    }

    /**
     * Width in physical pixels, not density-independent units.
     */
    public int getDisplayWidth() {

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    @Override
    public void markAllNotificationsAsRead() {

        new MarkAllNotificationsAsReadRequest(this).execute();
    }

    @Override
    public void getResultFromMarkAllAsReadRequest() {

        // Only the view is notified here; the cached read flags are not touched by this method.
        notificationsView.markedAllAsRead();
    }

    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignments) {

        dismissLoadingDialog();

        if (assignments != null && assignments.size() > 0) {

            // The flag is reset before filling, so the next bulk fetch defaults to the
            // events-screen branch unless the flag is set again.
            if (getAssignmentsForExpand) {

                getAssignmentsForExpand = false;

                fillProjectDetails(assignments);

            } else {

                boolean hasInvitedAssignments = hasInvitedAssignments(assignments);

                // The second argument is true only when none of the fetched assignments has one of
                // the five statuses checked in hasInvitedAssignments.
                notificationsView.startActivityForEvents(assignmentsIds, !hasInvitedAssignments);
            }

        } else {

            // A null or empty reply means the ids no longer resolve to assignments. The message is
            // skipped when there is no context.
            if (getContext() != null)
                notificationsView.showApiError(
                        null,
                        getContext().getString(R.string.notification_assignment_no_longer_exists), this);
        }
    }

    private boolean hasInvitedAssignments(ArrayList<SAssignment> assignments) {

        // Returns at the first matching status, so for [another status, APPLIED] it returns true
        // at the second element without scanning further.
        for (SAssignment assignment : assignments) {

            if (assignment.getStatus() == Enums.Status.INVITED.getState() ||
                    assignment.getStatus() == Enums.Status.INVITED_IGNORED.getState() ||
                    assignment.getStatus() == Enums.Status.APPLIED.getState() ||
                    assignment.getStatus() == Enums.Status.APPLIED_MAYBE.getState() ||
                    assignment.getStatus() == Enums.Status.DENIED.getState()) {

                return true;
            }
        }

        return false;
    }


    /*
     *  VIEW CALLBACK METHODS
     */

    @Override
    public void showMore(SMessage notification, int position) {

        // save notification & its adapter position in order to update the card once its assignments are loaded
        showMoreNotification = notification;
        showMoreAdapterPosition = position;

        List<Integer> notificationAssignments = getAssignmentIds(notification);

        int assignmentsSize = notificationAssignments.size();
        // Copied into an array because NotificationsRealm.getAssignments takes Integer[] for its
        // in filter.
        Integer[] assignmentsArray = new Integer[notificationAssignments.size()];

        for (int i = 0; i < assignmentsSize; i++)
            assignmentsArray[i] = notificationAssignments.get(i);

        getAssignmentsFromLocalDb(assignmentsArray, assignments -> {

            Functions.logD("TEST", "AssignmentsSize: " + assignments.size());

            // Rows already cached expand the card at once. With none cached, the ids are stored in
            // assignmentsIds and fetched from the API with the expand flag set.
            boolean foundAssignments = assignments.size() > 0;

            if (foundAssignments)
                fillProjectDetails(assignments);
            else {

                assignmentsIds = notificationAssignments;
                getAssignmentsFromApiForExpand();
            }
        });
    }

    private void fillProjectDetails(List<SAssignment> assignments) {

        // The project is built from the assignments and attached to the notification saved by
        // showMore, and the view then expands that card at the saved position.
        EventInvitationsProject project = new EventInvitationsProject();
        project.setAssignments(assignments);
        project.configure();

        showMoreNotification.setProject(project);

        notificationsView.expand(showMoreNotification, showMoreAdapterPosition);
    }

    private void getAssignmentsFromLocalDb(Integer[] assignmentsIds, NotificationsAssignmentsInterface interfaceInstance) {

        notificationsRealm.getAssignments(assignmentsIds, interfaceInstance);
    }

    private void getAssignmentsFromApiForExpand() {

        // Must be set before the request starts so that getAssignmentsResult takes the expand
        // branch.
        getAssignmentsForExpand = true;
        getAssignmentsFromApi();
    }
}
