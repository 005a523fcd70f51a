/*
 * Presents a list of the user's assignments: it shows what is stored in the local Realm database
 * at once, then asks the server for fresh data when online, saves it and redraws from the
 * database. A list of ids given at construction narrows both the server query and the database
 * read; without one, the server query filters by status instead. Opening timestamps, check-ins or
 * a report form needs a per-assignment configuration kept in a map; when none is cached, the
 * pending assignment and two flags are stored, a request is sent, and sendConfigurationResult uses
 * them to route the reply. Results from the details and contract-signing screens come back through
 * onActivityResult and update single list items.
 */
package com.lansario.lansario.ui.myassignments;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.network.ConfigurationGetRequest;
import com.lansario.lansario.network.assignments.GetAssignmentDetailsRequestCallback;
import com.lansario.lansario.network.assignments.GetAssignmentsRequest;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.update.ui.assignment.signcontract.SignContractWebViewActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAssignmentsBaseListPresenter extends MyAssignmentsBasePresenter implements MyAssignmentsBaseListContract.Presenter {

    protected MyAssignmentsRealm myAssignmentsRealm;
    protected MyAssignmentsBaseListContract.View listView;
    /**
     * Copy of the constructor's id list; stays null when that list is null or empty, and null
     * means no id filter for both the server request and the database read.
     */
    private Integer[] list;
    /**
     * Configurations keyed by assignment id, filled only by sendConfigurationResult; a stored null
     * value looks the same to cache.get as a missing entry, so it leads to a new request.
     */
    private Map<Integer, SConfiguration> cache = new HashMap<>();
    /**
     * Assignment waiting for a configuration reply; only one can wait at a time, so a second open
     * before the reply replaces it and the flags.
     */
    private SAssignment assignment;
    /**
     * Set together with isConfigurationForFillForm before each request; both false means the reply
     * opens timestamps.
     */
    private boolean isConfigurationForCheckIns = false;
    private boolean isConfigurationForFillForm = false;

    public MyAssignmentsBaseListPresenter(MyAssignmentsBaseListContract.View view,
                                          MyAssignmentsRealm realm, List<Integer> list) {
        super(view, realm);
        this.myAssignmentsRealm = realm;
        this.listView = view;
        // Copies the ids into an array once; later changes to the caller's list are not seen.
        initList(list);
    }

    @Override
    public void start() {
        // The local read comes first so the list is filled before the network reply, which redraws
        // from the database again.
        showAssignmentsFromLocalDataBase();
        getMyAssignments();
    }

    public void refreshFromLocal() {
        showAssignmentsFromLocalDataBase();
    }

    private void initList(List<Integer> assignmentsList) {
        // For example [4, 7] gives list {4, 7}, while an empty list leaves list null rather than
        // an empty array.
        if (assignmentsList != null && assignmentsList.size() > 0) {
            int len = assignmentsList.size();
            list = new Integer[len];
            for (int c = 0; c < len; c++) {
                list[c] = assignmentsList.get(c);
            }
        }
    }

    public void openTimestamp(SAssignment assignment) {
        int assignmentId = assignment.getId();
        // Offline, timestamps open with a null configuration and no request; setAssignmentId runs
        // in both branches so a later reply is cached under this id.
        boolean isOnline = Functions.isOnline(getContext());
        if (isOnline) {
            setAssignmentId(assignmentId);
            SConfiguration configuration = cache.get(assignmentId);
            if (configuration != null) {
                openTimestamps(configuration, assignment);
            } else {
                this.assignment = assignment;
                isConfigurationForCheckIns = false;
                isConfigurationForFillForm = false;
                getConfiguration(assignmentId);
            }
        } else {
            setAssignmentId(assignmentId);
            openTimestamps(null, assignment);
        }
    }

    @Override
    public void openCheckIn(SAssignment assignment) {
        // Same flow as openTimestamp, but the check-ins flag is set so the reply opens check-ins.
        int assignmentId = assignment.getId();
        boolean isOnline = Functions.isOnline(getContext());
        if (isOnline) {
            setAssignmentId(assignmentId);
            SConfiguration configuration = cache.get(assignmentId);
            if (configuration != null) {
                openCheckIns(configuration, assignment);
            } else {
                this.assignment = assignment;
                isConfigurationForCheckIns = true;
                isConfigurationForFillForm = false;
                getConfiguration(assignmentId);
            }
        } else {
            setAssignmentId(assignmentId);
            openCheckIns(null, assignment);
        }
    }

    @Override
    public void openFillForm(SAssignment assignment) {
        // A cached configuration with report forms opens its first form directly; otherwise the
        // assignment is kept and opened when the configuration arrives.
        SConfiguration configuration = cache.get(assignment.getId());
        // Unlike openTimestamp and openCheckIn, there is no connectivity check, and a cached
        // configuration without forms still leads to a new request.
        if (hasReportForms(configuration)) {
            // Only the first form of the list is opened; the cast expects that element to be an
            // SReportingForms.
            openReportFormsWebViewScreen((SReportingForms) configuration.getReportingForms().getForms().get(0),
                    assignment);
        } else {
            this.assignment = assignment;
            setAssignmentId(assignment.getId());
            isConfigurationForCheckIns = false;
            isConfigurationForFillForm = true;
            getConfiguration(assignment.getId());
        }
    }

    private void getConfiguration(int assignmentId) {
        // Passes this presenter, whose sendConfigurationResult handles the reply.
        new ConfigurationGetRequest(assignmentId, this).execute();
    }

    private static boolean hasReportForms(SConfiguration configuration) {
        // Each level is null-checked in order, so any missing level, or an empty form list, gives
        // false.
        return configuration != null && configuration.getReportingForms() != null && configuration.getReportingForms().getForms() != null && configuration.getReportingForms().getForms().size() > 0;
    }

    @Override
    public void sendConfigurationResult(SConfiguration configuration) {
        // The branch depends on the request as well as on the reply: a non-empty form list asked
        // for by openFillForm opens the first report form; any other reply goes to check-ins or
        // timestamps according to isConfigurationForCheckIns.
        if (isConfigurationForFillForm && assignment != null && hasReportForms(configuration)) {
            // Cached under the pending assignment's own id, so the next openFillForm for it opens
            // the form directly.
            cache.put(assignment.getId(), configuration);
            super.openReportFormsWebViewScreen((SReportingForms) configuration.getReportingForms().getForms().get(0),
                    assignment);
        } else {
            // In this branch the configuration is cached under getAssignmentId(), the id stored by
            // openTimestamp, openCheckIn or openFillForm, and it may be null.
            cache.put(getAssignmentId(), configuration);
            if (isConfigurationForCheckIns) {
                super.openCheckIns(configuration, assignment);
            } else {
                super.openTimestamps(configuration, assignment);
            }
        }
        // Cleared after every reply, whichever branch ran, so each new request must set it again.
        assignment = null;
    }

    void getMyAssignments() {
        if (Functions.isOnline(getContext())) {
            HashMap<String, String> map = new HashMap<>();
            // The employee id of the current provider is sent with every list request.
            int employeeId = getCurrentProvider().getEmployee().getId();
            map.put("open-actions-data", "");
            map.put("employee_id", String.valueOf(employeeId));
            // Joins the four state values with commas into one status filter.
            String status = Enums.Status.ASSIGNED.getState() + "," +
                    Enums.Status.CONFIRMED.getState() + "," +
                    Enums.Status.APPLIED.getState() + "," +
                    Enums.Status.APPLIED_MAYBE.getState();
            // The id filter and the status filter are exclusive: with ids, no status parameter is
            // sent.
            if (list != null && list.length > 0) {
                map = addIdsParams(map);
            } else {
                map.put("status", status);
            }
            // The reply arrives in getAssignmentsResult, which also stops the swipe spinner.
            new GetAssignmentsRequest(map, this).execute();
        } else {
            // Offline the list keeps its database content; only the refresh spinner is stopped.
            listView.setSwipeRefreshing(false);
        }
    }

    private HashMap<String, String> addIdsParams(HashMap<String, String> data) {
        // Builds a comma list, for example {4, 7, 9} gives "4,7,9"; it reads list[0], which
        // getMyAssignments only allows when the array is non-empty.
        String ids = list[0].toString();
        for (int c = 1, len = list.length; c < len; c++)
            ids += "," + list[c];
        data.put("id", ids);
        return data;
    }


    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignmentsList) {
        // A null or empty reply leaves the database and the shown list unchanged, but the spinner
        // is stopped either way.
        if (assignmentsList != null && assignmentsList.size() > 0) {
            // Colour drawable and text are set before saving, so the stored records already carry
            // them.
            assignmentsList = Functions.setColorDrawableAndTextForAssignments(assignmentsList);
            myAssignmentsRealm.saveToDataBase(assignmentsList);
            showAssignmentsFromLocalDataBase();
        }
        listView.setSwipeRefreshing(false);
    }

    void showAssignmentsFromLocalDataBase() {
        RealmResults<SAssignment> results = getAssignmentsFromDataBase(myAssignmentsRealm, list);
        // copyFromRealm gives unmanaged copies, so the view holds plain objects rather than live
        // Realm results.
        List<SAssignment> assignments = myAssignmentsRealm.realm.copyFromRealm(results);
        listView.populateAssignments(assignments);
        // The empty view is toggled after populating, based on the same copied list.
        if (assignments.isEmpty()) {
            listView.showEmptyView();
        } else {
            listView.hideEmptyView();
        }
    }

    RealmResults<SAssignment> getAssignmentsFromDataBase(MyAssignmentsRealm realm, Integer[] array) {
        // A null array means no filter; initList never leaves an empty array, so no empty filter
        // reaches this point.
        if (array != null) {
            return getFilteredAssignments(realm, array);
        } else {
            return getAllAssignments(realm);
        }
    }

    @Override
    public void sendStatusChangeResult(ArrayList<SAssignment> assignmentList) {
        // The base handling runs before the database and list items are updated.
        super.sendStatusChangeResult(assignmentList);
        if (assignmentList != null && assignmentList.size() > 0) {
            // The database is changed before the item refresh, and the whole list is then re-read
            // from it, so it matches the stored statuses.
            myAssignmentsRealm.changeStatusForSelectedAssignments(assignmentList);
            assignmentList = Functions.setColorDrawableAndTextForAssignments(assignmentList);
            Functions.logD("TEST", "PseudoFilter: refreshAssignmentItem from sendStatusChangeResult");
            listView.refreshAssignmentItem(assignmentList);
        }
        // Hidden even when the reply was empty or null.
        listView.hideConfirmAllButton();
        showAssignmentsFromLocalDataBase();
    }


    void sendOpenActionsChangeResult(ArrayList<SAssignment> assignmentList) {
        if (assignmentList != null && assignmentList.size() > 0) {
            // Stores the new open actions, then refreshes the items and re-reads the list, as
            // sendStatusChangeResult does for statuses.
            myAssignmentsRealm.changeOpenActionsForSelectedAssignments(assignmentList);
            assignmentList = Functions.setColorDrawableAndTextForAssignments(assignmentList);
            Functions.logD("TEST", "PseudoFilter: refreshAssignmentItem from sendOpenActionsChangeResult");
            listView.refreshAssignmentItem(assignmentList);
        }
        showAssignmentsFromLocalDataBase();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code REQUEST_CODE_ASSIGNMENT_DETAILS is the only case that checks resultCode;
            // a non-OK result leaves the list untouched.
            case Constants.REQUEST_CODE_ASSIGNMENT_DETAILS:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Gson gson = new Gson();
                // The returned assignment is sent back as JSON in the "key_assignment" extra.
                SAssignment assignment = gson.fromJson(data.getStringExtra("key_assignment"), SAssignment.class);
                // Only the presence of the removal extra counts, not its value.
                if (data.hasExtra("key_should_remove_assignment_from_list")) {
                    listView.removeAssignment(assignment);
                } else {
                    Functions.logD("TEST", "PseudoFilter: refreshAssignmentItem from getAssignmentsProjectLinkResult");
                    listView.refreshAssignmentItem(Collections.singletonList(assignment));
                }
                break;
            // Case REQUEST_CODE_ASSIGNMENT_CONTRACTS does not check resultCode and only needs the
            // assignment id from the parcelable args.
            case Constants.REQUEST_CODE_ASSIGNMENT_CONTRACTS:
                // The intent may be null here because this case has no resultCode check.
                Parcelable parcelable = data != null ? data.getParcelableExtra("sign_form_args") : null;
                if (parcelable == null) {
                    return;
                }
                // The parcelable is cast to the contract screen's Args to read the assignment id.
                refreshAssignmentWithDelay(((SignContractWebViewActivity.Args) parcelable).getAssignmentId());
                break;
            default: break;
        }
    }


    /**
     * The loading dialog is shown first, and the refresh runs 1000 ms later on the current thread's
     * Handler. The dialog is dismissed from the request callbacks, or when no request is sent.
     */
    private void refreshAssignmentWithDelay(int assignmentId) {
        showLoadingDialog(R.string.loading);
        new Handler().postDelayed(() -> refreshAssignment(assignmentId), 1000);
    }

    private void refreshAssignment(int assignmentId) {
        SProvider provider = getCurrentProvider();
        // When offline or without a provider, no request is sent and the loading dialog shown by
        // refreshAssignmentWithDelay is dismissed here.
        if (Functions.isOnline(getContext()) && provider != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("open-actions-data", "");
            new GetAssignmentDetailsRequestCallback(provider.getIdentifier(),
                    provider.getToken(), params,
                    String.valueOf(assignmentId), new GetAssignmentDetailsRequestCallback.Callback() {
                @Override
                public void onSuccess(SAssignment responseAssignment) {
                    // Compares the returned status with the CONFIRMED state value.
                    boolean isAssignmentConfirmed = responseAssignment.getStatus() == Enums.Status.CONFIRMED.getState();
                    boolean hasNoContract = !responseAssignment.hasContract();
                    boolean isConfirmAvailable = responseAssignment.hasConfirm();
                    ArrayList<SAssignment> assignments = new ArrayList<>();
                    assignments.add(responseAssignment);
                    // The open actions are stored and shown before any status change is requested.
                    sendOpenActionsChangeResult(assignments);
                    // Auto-confirms only when there is no contract, confirming is offered and the
                    // status is not yet CONFIRMED; for example an assigned assignment without a
                    // contract but with confirm available gets a CONFIRMED request.
                    if (hasNoContract && isConfirmAvailable && !isAssignmentConfirmed) {
                        changeStatus(Collections.singletonList(responseAssignment.getId()), "",
                                Enums.Status.CONFIRMED.getState());
                    }
                    // Dismissed after the status request is started, without waiting for its
                    // reply.
                    dismissLoadingDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    dismissLoadingDialog();
                }
            }).execute();
        } else {
            dismissLoadingDialog();
        }
    }


    @Override
    public void onSelectAssignment(SAssignment assignment) {
        openAssignmentDetails(assignment, false);
    }

    @Override
    public void onSelectArchivedAssignment(SAssignment assignment) {
        openAssignmentDetails(assignment, true);
    }

    private void openAssignmentDetails(SAssignment assignment, boolean isArchived) {
        // Recorded before the blocked check, so it changes even when no screen opens.
        assignmentOpenedToAddWorkData = assignment;
        Activity activity = (Activity) getContext();
        // Blocking the UI before opening makes repeated taps do nothing until the block is lifted.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            // The details screen gets a fresh SAssignment holding only the id and status.
            SAssignment archivedAssignment = new SAssignment();
            archivedAssignment.setId(assignment.getId());
            archivedAssignment.setStatus(assignment.getStatus());
            // With no Activity context the UI stays blocked and nothing opens.
            if (activity != null) {
                if (isArchived) {
                    AssignmentDetailsActivity.openArchivedDetails(activity, archivedAssignment, true);
                } else {
                    AssignmentDetailsActivity.openFromInvitations(activity, archivedAssignment, true);
                }
            }
        }
    }

    public void onSeeAll() {
        listView.openUpcomingAssignments();
    }

    @Override
    public void backToFirst() {
        listView.backToFirst();
    }

    RealmResults<SAssignment> getAllAssignments(MyAssignmentsRealm realm) {
        // Used by getAssignmentsFromDataBase when there is no id filter; in this class it returns
        // null.
        return null;
    }

    RealmResults<SAssignment> getFilteredAssignments(MyAssignmentsRealm realm, Integer[] array) {
        // Used by getAssignmentsFromDataBase when an id array is set; in this class it returns
        // null.
        return null;
    }
}
