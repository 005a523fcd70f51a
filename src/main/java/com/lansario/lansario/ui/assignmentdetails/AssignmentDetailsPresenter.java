/*
 * Drives the assignment details screen. It shows the assignment it was given, or the local Realm
 * copy, and when online fetches fresh details. The details result then starts requests for
 * location, configuration, open actions, dynamic forms and, for archived details, work-time and
 * then wage proposals. Each request calls back into this presenter, which stores the result in a
 * field and tells the view what to show or hide. Button taps, activity results and permission
 * results also come here, to change the status, open sub-screens, refresh after a contract is
 * signed or save the contract PDF.
 */
package com.lansario.lansario.ui.assignmentdetails;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.DynamicFormGenerator;
import com.lansario.lansario.dynamicforms.model.DynamicFormApiElement;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.STeamEmployee;
import com.lansario.lansario.model.SWorkDataOpenOptions;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.model.assignment.SAssignmentContract;
import com.lansario.lansario.model.assignment.SAssignmentContractDownloadData;
import com.lansario.lansario.model.dynamicforms.SAttributes;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.model.dynamicforms.SSection;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.model.reportforms.SReportingFormsConfigurationItem;
import com.lansario.lansario.network.AssignmentDynamicFormRequest;
import com.lansario.lansario.network.ConfigurationGetRequest;
import com.lansario.lansario.network.GetCollectionRequest;
import com.lansario.lansario.network.GetLocationsRequest;
import com.lansario.lansario.network.OpenActionsGetRequest;
import com.lansario.lansario.network.TeamSheetRequest;
import com.lansario.lansario.network.archive.GetAssignmentWageProposalsRequest;
import com.lansario.lansario.network.archive.GetAssignmentWorkTimeProposalsRequest;
import com.lansario.lansario.network.assignments.DownloadAssignmentContractRequest;
import com.lansario.lansario.network.assignments.GetAssignmentDetailsEmbedRequest;
import com.lansario.lansario.network.assignments.GetAssignmentDetailsRequest;
import com.lansario.lansario.network.assignments.GetAssignmentDetailsRequestCallback;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.myassignments.MyAssignmentsBasePresenter;
import com.lansario.lansario.ui.teamsheet.TeamSheetActivity;
import com.lansario.lansario.update.ui.assignment.signcontract.SignContractWebViewActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.DynamicFormUtils;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import io.realm.RealmList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen logic for one assignment. It calls helpers it does not define here, such as changeStatus,
 * confirmAndSign, sign, showLoadingDialog and getCurrentProvider. Most network callbacks land in
 * the overridden methods below, so fields are filled in whatever order the responses arrive.
 */
public class AssignmentDetailsPresenter extends MyAssignmentsBasePresenter
        implements AssignmentDetailsContract.Presenter {

    /**
     * Tag passed to Functions.logD for the debug lines written by this presenter.
     */
    private static final String TAG = Functions.class.getSimpleName();

    /**
     * Kept apart from the instance given to super so the detail-specific view methods can be
     * called without a cast.
     */
    private AssignmentDetailsContract.View assignmentDetailsView;
    /**
     * Realm-backed store for assignments, providers, locations, check-ins and settings. Its realm
     * field is used directly for copyFromRealm and for switching the current provider.
     */
    private AssignmentDetailsRealm assignmentDetailsRealm;
    /**
     * The assignment being shown. It is replaced by API results, by Realm lookups in populateViews
     * and by status-change results, and it can be left null when a Realm lookup finds nothing.
     */
    private SAssignment assignment;
    /**
     * Defaults to -1, meaning no id. It is read from the assignment in the constructor and again
     * in populateViews, and it is the id sent with the configuration, team-sheet, open-actions,
     * proposal and contract-download requests.
     */
    private int assignmentId = -1;
    /**
     * Comes from the Realm copy in populateViews or from OpenActionsGetRequest. It is null until
     * one of them has run, which refreshCheckInsButtonVisibility and onActivityResult check for.
     */
    private SOpenActions assignmentOpenActions;
    /**
     * True only for CONFIRMED or ASSIGNED status. The team-sheet request is made only when this is
     * true.
     */
    private boolean isAssignment;
    /**
     * Team sheet from TeamSheetRequest, serialised to JSON when TeamSheetActivity is opened.
     */
    private ArrayList<STeamEmployee> teamEmployees;
    /**
     * Null until sendConfigurationResult runs. populateViews and handleReportingForms use it only
     * once it is set.
     */
    private SConfiguration configuration;
    /**
     * Turns true when the team sheet arrives. Before that, startTeamActivity does nothing.
     */
    private boolean isTeamSheetRequestFinished;
    /**
     * When true, populateViews reloads the assignment from Realm, and fetched or changed
     * assignments are written back to Realm.
     */
    private boolean isOpenFromMyAssignment;

    /**
     * Identifier of the provider the screen was opened for. When it is null, the current provider
     * is left unchanged.
     */
    private String providerId;

    /**
     * The last dynamic form received. Collection results are written into its attributes before
     * the form is turned into views.
     */
    private SForm form; // used for collections
    /**
     * Counts the collection requests still pending, starting from -1. Each request adds one and
     * each matching result takes one away, so -1 again means nothing is outstanding. Example: two
     * URLs take it from -1 to 1, and two results bring it back to -1, which builds the form.
     */
    private int requestCount = -1; // used for collections

    /**
     * Proposal open flags returned by the work-data screen, read in onActivityResult.
     */
    SWorkDataOpenOptions openOptions;
    /**
     * Set to true in onActionClick just before the work-data screen is opened.
     */
    boolean workDataOpened;

    /**
     * When true, details come from the embedded request and the work-time and wage proposals are
     * fetched after the other requests.
     */
    boolean archivedDetails;

    /**
     * The assignment must not be null, because its id is read at once. The id is stored here and
     * also handed on through setAssignmentId.
     */
    public AssignmentDetailsPresenter(AssignmentDetailsContract.View view,
                                      AssignmentDetailsRealm assignmentDetailsRealm,
                                      SAssignment assignment,
                                      boolean isOpenFromMyAssignment,
                                      String providerId) {
        super(view,assignmentDetailsRealm);

        this.assignmentDetailsView = view;
        this.assignmentDetailsRealm = assignmentDetailsRealm;
        this.assignment = assignment;
        this.assignmentId = assignment.getId();
        this.isOpenFromMyAssignment = isOpenFromMyAssignment;
        this.providerId = providerId;
        setAssignmentId(assignmentId);
    }

    /**
     * When online, it switches provider, shows what is already known and then fetches the details;
     * the later requests start from the details result. When offline, it shows local data, closes
     * if populateViews cleared the assignment, shows the cached location and calls startRequests,
     * which offline only refreshes the check-in button and the view.
     */
    @Override
    public void start() {
        // Check internet connection
        if (Functions.isOnline(getContext())) {
            // Runs before populateViews and the fetch so the Realm lookups and requests that
            // follow happen after the switch.
            changeCurrentProvider();
            populateViews();
            getAssignmentDetailsFromAPI();
        } else {
            if (assignment != null) {
                populateViews();
                // populateViews may have replaced the assignment with a Realm lookup that found
                // nothing, so it is checked again here.
                if (assignment == null) {
                    finishWithRemoveActionFromList();
                    return;
                }
                populateLocationAdditionalInfo();
                startRequests();
            } else {
                finishWithRemoveActionFromList();
            }
        }
    }

    /**
     * Makes the provider named by providerId current when it differs from the current provider,
     * ignoring case. Nothing changes when providerId or the current provider is null, or when
     * Realm has no provider with that id.
     */
    private void changeCurrentProvider() {
        SProvider currentProvider = assignmentDetailsRealm.getCurrentProvider();
        if (providerId != null && currentProvider != null) {
            if (!currentProvider.getIdentifier().equalsIgnoreCase(providerId)) {
                SProvider provider = assignmentDetailsRealm.getProviderById(providerId);
                if (provider != null) {
                    RealmUtils.changeCurrentProvider(provider, assignmentDetailsRealm.realm);
                }
            }
        }
    }

    @Override
    public void getAssignmentDetailsFromAPI() {
        if (Functions.isOnline(getContext())) {
            HashMap<String, String> params = new HashMap<>();
            String openActionsData = "open-actions-data";
            params.put(openActionsData, "");

            // Archived details are loaded with the embedded variant of the request
            GetAssignmentDetailsRequest getAssignmentDetailsRequest =
                    new GetAssignmentDetailsRequest(params, String.valueOf(assignmentId), this);

            // The plain request built above is executed only in the non-archived branch.
            if (archivedDetails) {
                new GetAssignmentDetailsEmbedRequest(params, String.valueOf(assignmentId), this).execute();
            } else {
                getAssignmentDetailsRequest.execute();
            }
        }
    }

    @Override
    public void getLocationDetailsFromAPI() {
        if (Functions.isOnline(getContext())) {
            HashMap<String, String> params = new HashMap<>();
            new GetLocationsRequest(params, String.valueOf(assignment.getLocationId()), this).execute();
        }
    }

    @Override
    public void getAssignmentDetailsResult(SAssignment assignment) {
        if (assignment != null) {
            // The fresh API object does not keep the apply-only-for-whole-project flag, so the
            // value already held, if any, is copied onto it before it replaces the old one.
            assignment.setApplyOnlyForWholeProject(this.assignment != null
                    ? this.assignment.isApplyOnlyForWholeProject() : assignment.isApplyOnlyForWholeProject());
            // Colour and text for the status are added before the object is stored, so
            // populateViews and later views see the decorated assignment.
            this.assignment = Functions.setColorDrawableAndTextForAssignment(assignment);

            // Check if the status of the event is an assignment or an event
            this.isAssignment = isEventAnAssignment(assignment.getStatus());

            // Saving assignment to database so it will be available offline
            if (isOpenFromMyAssignment) {
                assignmentDetailsRealm.saveAssignmentToDataBase(this.assignment);
            }

            // When the screen was opened from My Assignments, populateViews reloads from Realm the
            // copy that was just saved, so saving has to come first.
            populateViews();
            startRequests();

            // A contract lookup is made only when the fetched assignment reports no contract. Its
            // callback shows or hides the contract row.
            if (!assignment.hasContract()) {
               getAssignmentContracts(Collections.singletonList(assignment.getId()),
                       contract -> onAssignmentContractLoaded(contract));
            }

            // Notes come with the details, so they are refreshed on every successful fetch.
            onNotesLoaded(assignment.getNotes());
        } else {
            // A null result shows an error instead of updating the views, and the screen closes,
            // asking the caller to drop the row (a toast outlasts the screen).
            assignmentDetailsView.showToastMessage("This event was not found");
            finishWithRemoveActionFromList();
        }
    }

    /**
     * A null contract hides the contract row, and any other value shows it.
     */
    public void onAssignmentContractLoaded(SAssignmentContract contract) {
        if (contract == null) {
            assignmentDetailsView.hideContractView();
        } else {
            assignmentDetailsView.showContractView();
        }
    }

    /**
     * Only null hides the notes. An empty string is still passed to showNotes.
     */
    public void onNotesLoaded(String notes) {
        if (notes == null) {
            assignmentDetailsView.hideNotes();
        } else {
            assignmentDetailsView.showNotes(notes);
        }
    }

    /**
     * A null location is ignored. Otherwise it is cached in Realm, where
     * populateLocationAdditionalInfo finds it when offline, and then shown.
     */
    public void getLocationResult(SAssignmentLocation assignmentLocation) {
        if (assignmentLocation != null) {
            assignmentDetailsRealm.saveAssignmentLocationToDataBase(assignmentLocation);
            assignmentDetailsView.displayLocationAdditionalInfo(assignmentLocation);
        }
    }

    /**
     * Offline path: reads the cached location by the assignment's location id. A location that was
     * never cached is passed to the view as null.
     */
    private void populateLocationAdditionalInfo() {
        SAssignmentLocation assignmentLocation =
                assignmentDetailsRealm.getAssignmentLocationById(assignment.getLocationId());
        assignmentDetailsView.displayLocationAdditionalInfo(assignmentLocation);
    }

    /**
     * Reads the id from the current assignment, so the assignment must not be null on entry. When
     * the screen was opened from My Assignments, the stored copy replaces it and the open actions
     * and assignment flag are taken from that copy.
     */
    private void populateViews() {
        assignmentId = assignment.getId();

        setAssignmentId(assignmentId);

        if (isOpenFromMyAssignment) {
            assignment = assignmentDetailsRealm.getAssignmentById(assignmentId);
            // If Realm has no copy but the id is real, it returns quietly without initView,
            // leaving the assignment null for the caller to check. If the id is -1, the screen is
            // closed instead.
            if (assignment == null && assignmentId != -1) {
                return;
            } else if (assignment == null) {
                finishWithRemoveActionFromList();
                return;
            }

            // copyFromRealm gives an unmanaged copy, so the setters called later on the assignment
            // do not need a Realm write transaction.
            assignment = assignmentDetailsRealm.realm.copyFromRealm(assignment);
            assignmentOpenActions = assignment.getOpenActions();

            // Check if the status of the event is an assignment or an event
            isAssignment = isEventAnAssignment(assignment.getStatus());
        }
        // Once the configuration has loaded, its whole-project flag overrides the assignment's own
        // value.
        if (configuration != null) {
            assignment.setApplyOnlyForWholeProject(configuration.isApplyToWholeProject());
        }

        // update displayed information of this assignment
        assignmentDetailsView.initView();

        Functions.logD(TAG, "Project: " + assignment.getProjectId());
    }

    /**
     * Closes the screen with a result that tells the calling list to drop this assignment. It is
     * used when the assignment cannot be found in Realm or through the API.
     */
    public void finishWithRemoveActionFromList() {

        // The id comes from the field, not the assignment, because this runs when the assignment
        // may already be null.
        SAssignment emptyAssignment = new SAssignment();
        emptyAssignment.setId(assignmentId);
        Intent intent = new Intent();
        // Signals the calling screen to remove this assignment from its list
        intent.putExtra("key_should_remove_assignment_from_list", true);

        // Only the ID is set on this assignment
        intent.putExtra("key_assignment",  new Gson().toJson(emptyAssignment));
        assignmentDetailsView.finishWithResult(intent);
    }

    /**
     * When online, it starts each independent request at once, and their callbacks may arrive in
     * any order. The assignment must be set, since its event id selects the dynamic form.
     */
    private void startRequests() {
        // Check internet connection
        if (Functions.isOnline(getContext())) {

            // Get location request
            getLocationDetailsFromAPI();

            // Get Configurations
            getConfiguration();

            // Get OpenActions
            getOpenActions();

            // Get Custom Dynamic Form
            getDynamicForms(assignment.getEventId());
            // Project-level dynamic forms are requested by the view itself rather than by this
            // presenter.
            assignmentDetailsView.getProjectDetailsDynamicForms();

            // Proposals are fetched in sequence, work time first, only for archived details.
            if (archivedDetails) {
                getWorkTimeProposals();
            }
        } else {
            // Offline, the check-in button can only follow the open actions cached by
            // populateViews.
            refreshCheckInsButtonVisibility();
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper with a 10 ms delay, so the invalidation runs after the
            // work currently running on that thread.
            handler.postDelayed(() -> assignmentDetailsView.invalidateView(), 10);
        }
    }

    /**
     * Fetched by assignment id. The reply arrives in sendConfigurationResult.
     */
    void getConfiguration() {
        new ConfigurationGetRequest(assignmentId, this).execute();
    }

    @Override
    public void sendConfigurationResult(SConfiguration configuration) {
        if(assignment == null)
            return;

        // Stored before the checks so populateViews and refreshCheckInsButtonVisibility can read
        // it later, even if a check below throws.
        this.configuration = configuration;
        try {
            if (configuration.getContactVisibleValue()
                    && (!TextUtils.isEmpty(assignment.getContactName())
                        || !TextUtils.isEmpty(assignment.getProjectContactName()))) {
                if (!TextUtils.isEmpty(assignment.getContactName())) {
                    assignmentDetailsView.showContactName(assignment.getContactName());
                } else if (!TextUtils.isEmpty(assignment.getProjectContactName())) {
                    assignmentDetailsView.showContactName(assignment.getProjectContactName());
                }
            } else {
                assignmentDetailsView.hideContactView();
            }
            if (configuration.getClientVisibleValue()
                    && (!TextUtils.isEmpty(assignment.getClientName())
                        || !TextUtils.isEmpty(assignment.getProjectClientName()))) {
                if (!TextUtils.isEmpty(assignment.getClientName())) {
                    assignmentDetailsView.showClientName(assignment.getClientName());
                } else if (!TextUtils.isEmpty(assignment.getProjectClientName())) {
                    assignmentDetailsView.showClientName(assignment.getProjectClientName());
                }
            } else {
                assignmentDetailsView.hideClientView();
            }

            if (configuration.isPlannerVisible()) {
                assignmentDetailsView.showPlannerView();
                assignmentDetailsView.setPlannerName(assignment.getPlannerNameString());
            } else {
                assignmentDetailsView.hidePlannerView();
            }

            // There is no else branch, so the team-sheet layout keeps its current state when the
            // sheet is hidden or the event is not an assignment.
            if (configuration.isTeamSheetVisible() && isAssignment) {
                assignmentDetailsView.setTeamSheetLayout(true);
                getTeamSheet();
            }

            if (configuration.isEditTimeEnabled()) {
                assignmentDetailsView.showTimeEditButton();
            } else {
                assignmentDetailsView.hideTimeEditButton();
            }

            // Check-ins button visibility
            refreshCheckInsButtonVisibility();
        } catch (Exception e) {
            // Any failure while applying the configuration is sent to Crashlytics and the screen
            // closes.
            e.printStackTrace();
            sendAssignmentNullExceptionToFabric(e);
            assignmentDetailsView.finish();
        }
        // Outside the try block, so it runs even after the catch has asked the screen to finish.
        handleReportingForms();
    }

    /**
     * Reporting forms are shown only when the configuration has a reporting-forms item that is
     * enabled. Nothing is hidden when it is not.
     */
    private void handleReportingForms() {
        if (configuration != null) {
            SReportingFormsConfigurationItem reportingFormsConfigurationItems = configuration.getReportingForms();
            if (reportingFormsConfigurationItems != null) {
                if (reportingFormsConfigurationItems.isEnabled()) {
                    assignmentDetailsView.showReportingForms(reportingFormsConfigurationItems.getForms());
                }
            }
        }
    }

    /**
     * Records the caught exception as a non-fatal report in Firebase Crashlytics.
     */
    private void sendAssignmentNullExceptionToFabric(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Fetched by assignment id. The reply arrives in sendTeamSheetResult.
     */
    private void getTeamSheet() {
        new TeamSheetRequest(assignmentId, this).execute();
    }

    /**
     * True when the assignment's sort end is strictly before the current UTC timestamp from
     * Functions. The assignment must be set.
     */
    public boolean isAssignmentInThePast() {
       return (assignment.getSortEnd() < Functions.getCurrentUTCTimestamp());
    }

    @Override
    public void sendTeamSheetResult(ArrayList<STeamEmployee> teamEmployees) {
        this.teamEmployees = teamEmployees;
        this.assignmentDetailsView.setTeamNumber(teamEmployees.size());
        isTeamSheetRequestFinished = true;
    }

    /**
     * Fetched by assignment id. The reply arrives in sendOpenActionsResult.
     */
    public void getOpenActions() {
        new OpenActionsGetRequest(assignmentId, this).execute();
    }

    @Override
    public void sendOpenActionsResult(SOpenActions assignmentOpenActions) {
        this.assignmentOpenActions = assignmentOpenActions;
        assignmentDetailsView.showAddWorkData(assignmentOpenActions.isWorkDataOpen());
        assignmentDetailsView.showTimestamps(this.assignmentOpenActions.isLivestampsOpen());
        // Check-ins button visibility
        refreshCheckInsButtonVisibility();

        areThereNotUploadedCheckIns();
        Functions.logD(TAG, this.assignmentOpenActions.toString());
    }

    /**
     * The button is shown only when open actions have loaded and report check-ins as open. Before
     * that it is hidden.
     */
    private void refreshCheckInsButtonVisibility() {
        boolean assignmentOpenActionsCheckinisOpen = (this.assignmentOpenActions != null ? this.assignmentOpenActions.isCheckinsOpen() : false);
        if (this.configuration != null && this.configuration.getCheckins() != null) {
            this.configuration.getCheckins().isEnabled();
        }
        assignmentDetailsView.showCheckIns(assignmentOpenActionsCheckinisOpen);
    }

    @Override
    public void areThereNotUploadedCheckIns() {
        boolean areThereNotUploadedCheckIns = assignmentDetailsRealm.areThereNotUploadedCheckIns(assignmentId);
        assignmentDetailsView.showCheckInsState(areThereNotUploadedCheckIns);
    }

    /* DYNAMIC APPLICATION FORMS STARTS HERE */

    /**
     * Get the dynamic application forms
     *
     * @param id the event id
     */
    private void getDynamicForms(int id) {
        // The reply arrives in dynamicFormResult.
        new AssignmentDynamicFormRequest(this, id).execute();
    }

    @Override
    public void dynamicFormResult(SForm form) {
        Functions.logD(TAG, "getResultFromUserDataRequest was success");

        this.form = form;

        boolean areCollections = false;
        if (form != null && form.getSections() != null) {
            List<SSection> sections = form.getSections();

            for (SSection section : sections) {
                // Loop through the attributes and get all the custom field
                List<SAttributes> attributes = section.getAttributes();
                for (SAttributes attribute : attributes) {
                    if (attribute.getCollectionUrl() != null) {
                        areCollections = true;
                        // Synchronised because the same counter is decremented in
                        // getResultFromCollectionRequest.
                        synchronized (this) {
                            requestCount++;
                        }
                        new GetCollectionRequest(this, attribute.getCollectionUrl(),
                                attribute.getId(), null).execute();
                    }
                    if (attribute.getLevelUrl() != null) {
                        areCollections = true;
                        synchronized (this) {
                            requestCount++;
                        }
                        new GetCollectionRequest(this, attribute.getLevelUrl(),
                                attribute.getId(), attribute.getLevelId()).execute();
                    }
                }
            }
        }

        if (!areCollections) {
            generateDynamicForms();
        }
    }

    @Override
    public void getResultFromCollectionRequest(Map<Integer, String> collection, int attributeId, String levelAttributeId) {
        if (form != null && form.getSections() != null) {
            List<SSection> sections = form.getSections();

            for (SSection section : sections) {
                // Loop through the attributes and get all the custom field
                List<SAttributes> attributes = section.getAttributes();
                for (SAttributes attribute : attributes) {
                    if (attribute.getId() == attributeId) {
                        synchronized (this) {
                            requestCount--;
                        }

                        if (levelAttributeId != null) {
                            attribute.setLevelsCollection(collection);
                        } else {
                            attribute.setCollections(collection);
                        }
                    }
                }
            }
        }

        // The form is built only once every collection request that was started has been answered.
        if (requestCount == -1) {
            generateDynamicForms();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request ADD_WORKDATA carries the updated proposal open flags back from the work-data
        // screen. They are applied only if open actions have already been loaded.
        if (requestCode == Constants.ADD_WORKDATA && resultCode == Activity.RESULT_OK) {
            openOptions = data.getParcelableExtra("key_wage_proposals_open");
            if (assignmentOpenActions != null) {
                assignmentOpenActions.getWorkTimeProposals().setOpen(openOptions.isWorkTimeProposalsOpen());
                assignmentOpenActions.getWageProposals().setOpen(openOptions.isWageTypeProposalsOpen());
                assignmentDetailsView.showAddWorkData(assignmentOpenActions.isWorkDataOpen());
            }
        } else if (requestCode == Constants.REQUEST_CODE_ASSIGNMENT_CONTRACTS && data != null) {
            // The signing screen returns its arguments, and their assignment id decides which
            // assignment is fetched again.
            SignContractWebViewActivity.Args args = data.getParcelableExtra("sign_form_args");
            if (args != null) {
                refreshAssignmentAfterContractSignWithDelay(args.getAssignmentId());
            }
        } else if (requestCode == Constants.REQUEST_CODE_EDIT_TIME && resultCode == Activity.RESULT_OK){
            if (assignment != null) {
                // A new fetch sends the edited times through getAssignmentDetailsResult, which
                // also runs startRequests again.
                getAssignmentDetailsFromAPI();
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed by the refetch callbacks in
     * refreshAssignmentAfterContractSign.
     */
    private void refreshAssignmentAfterContractSignWithDelay(int assignmentId) {
        // Give server a second to update statuses
        showLoadingDialog(R.string.loading);
        // Handler() binds to the looper of the calling thread, so this has to be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> refreshAssignmentAfterContractSign(assignmentId), 1000L);
    }

    /**
     * Uses the callback variant of the details request with the current provider's identifier and
     * token. It needs a connection and a current provider to send anything.
     */
    private void refreshAssignmentAfterContractSign(int assignmentId) {
        SProvider provider = getCurrentProvider();

        if (Functions.isOnline(getContext()) && provider != null) {
            HashMap<String, String> params = new HashMap<>();
            String openActionsData = "open-actions-data";
            params.put(openActionsData, "");

            GetAssignmentDetailsRequestCallback getAssignmentDetailsRequestCallback =
                    new GetAssignmentDetailsRequestCallback(provider.getIdentifier(), provider.getToken(), params, String.valueOf(assignmentId), new GetAssignmentDetailsRequestCallback.Callback() {
                        @Override
                        public void onSuccess(SAssignment assignment) {
                            // The status is set to CONFIRMED only when all three flags hold. In
                            // every other case the fetched assignment goes through the same path
                            // as a status-change result.
                            final boolean hasNoContract = !assignment.hasContract();
                            final boolean hasConfirm = assignment.hasConfirm();
                            final boolean isNotConfirmed = assignment.getStatus() != Enums.Status.CONFIRMED.getState();

                            if (hasNoContract && hasConfirm && isNotConfirmed) {
                                changeStatus(Collections.singletonList(assignment.getId()),
                                        assignmentDetailsView.getRemarks(), Enums.Status.CONFIRMED.getState());
                            } else {
                                ArrayList<SAssignment> assignments = new ArrayList<>();
                                assignments.add(assignment);
                                sendStatusChangeResult(assignments);
                            }

                            // Independent of the branch above, the contract row is shown when the
                            // fetched assignment reports no contract.
                            if (hasNoContract) {
                                assignmentDetailsView.showContractView();
                            }

                            dismissLoadingDialog();
                        }

                        @Override
                        public void onError(String message) {
                            dismissLoadingDialog();
                        }
                    });
            getAssignmentDetailsRequestCallback.execute();
        }
    }

    @Override
    public SAssignment getAssignment() {
        return assignment;
    }

    /**
     * Turns the form into a list of elements. With at most one element the view gets null.
     * Otherwise a layout is generated using the current provider's token, or an empty string when
     * there is no current provider.
     */
    private void generateDynamicForms() {
        List<DynamicFormApiElement> dfElements = DynamicFormUtils.generateDynamicElementsList(form, getContext(), true);

        LinearLayout dynamicLinearLayout;

        // Example: a form that yields a single element gives no layout.
        if (dfElements.size() <= 1) {
            dynamicLinearLayout = null;
        } else {
            String userToken = "";
            if (assignmentDetailsRealm.getCurrentProvider() != null) {
                userToken = assignmentDetailsRealm.getCurrentProvider().getToken();
            }

            dynamicLinearLayout = new DynamicFormGenerator(getContext(),
                    assignmentDetailsView.getSupportFragmentManager(), dfElements, userToken).generateDynamicForm();
        }

        assignmentDetailsView.addEventDetailsDynamicFormView(dynamicLinearLayout);
    }

    @Override
    public void onActionClick(int buttonId) {
        List<Integer> assignmentIdArrayList = new ArrayList<Integer>() {
            {
                add(assignmentId);
            }
        };
        try {
            switch (buttonId) {
                case R.id.btn_ignore:
                    changeStatus(assignmentIdArrayList, assignmentDetailsView.getRemarks(), Enums.Status.INVITED_IGNORED.getState());
                    break;

                case R.id.btn_apply:
                    changeStatus(assignmentIdArrayList, assignmentDetailsView.getRemarks(), Enums.Status.APPLIED.getState());
                    break;

                case R.id.btn_long_action: // Eg. Signature/Confirm button

                    // The status code is mapped to its enum so the applied, applied-maybe and
                    // provisional states can be compared directly.
                    Enums.Status eventStatus = Enums.Status.getStatusByState(assignment.getStatus());
                    if (eventStatus == Enums.Status.APPLIED ||
                            eventStatus == Enums.Status.APPLIED_MAYBE ||
                            eventStatus == Enums.Status.ASSIGNED_PROVISIONAL) {
                        // Event is applied, applied maybe or provisionally assigned
                        int actionStatus = assignment.getStatus() == Enums.Status.ASSIGNED.getState() ?
                                Enums.Status.CONFIRMED.getState() : Enums.Status.INVITED.getState();
                        assignmentDetailsView.showConfirmPopup(actionStatus);
                    } else {
                        boolean hasContract = assignment.hasContract();
                        boolean hasConfirm = assignment.hasConfirm();

                        // Require an internet connection for the next actions
                        if (!Functions.isOnline(getContext(), true)) {
                            return;
                        }

                        // If the event has a contract, open the signing flow
                        if (hasContract && hasConfirm) {
                            // With both a contract and a confirm step, both go through
                            // confirmAndSign. A contract alone goes through sign.
                            confirmAndSign(assignment.getId());
                        } else {
                            if (hasContract) {
                                sign(assignment.getId());
                            } else {
                                // Example: status ASSIGNED opens the popup for CONFIRMED. Any
                                // other status opens it for INVITED.
                                int actionStatus = assignment.getStatus() == Enums.Status.ASSIGNED.getState() ?
                                        Enums.Status.CONFIRMED.getState() : Enums.Status.INVITED.getState();
                                assignmentDetailsView.showConfirmPopup(actionStatus);
                            }
                        }
                    }
                    break;
                case R.id.ll_workdata:
                    // Set before the screen opens, so it is already true when onActivityResult
                    // handles ADD_WORKDATA.
                    workDataOpened = true;
                    openWorkData(assignment, assignmentOpenActions);
                    break;
                case R.id.ll_timestamps:
                    openTimestamps(configuration, assignment);
                    break;
                case R.id.ll_checkins:
                    openCheckIns(configuration, assignment);
                    break;
                case R.id.ll_time_edit:
                    // The last case, so no break is needed.
                    openTimeEdit(configuration, assignment);
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
            sendAssignmentNullExceptionToFabric(e);
            assignmentDetailsView.finish();
        }
    }

    /**
     * Confirms the current assignment with the entered remarks
     */
    public void confirm() {
        // Does nothing when no assignment is loaded.
        if (assignment != null) {
            confirm(assignment.getId(), assignmentDetailsView.getRemarks());
        }
    }

    @Override
    public void sendStatusChangeResult(ArrayList<SAssignment> assignments) {
        dismissLoadingDialog();
        if (assignments != null && assignments.size() > 0) {
            assignment = (SAssignment) Functions.setColorDrawableAndTextForAssignments(assignments).get(0);
            refreshData();
        }
    }

    /**
     * Redraws the toolbar and action buttons from the new status and whole-project flag, clears
     * remarks, updates Realm when opened from My Assignments, and unblocks the UI.
     */
    private void refreshData() {
        assignmentDetailsView.setToolbarColor(assignment.getColorId());
        assignmentDetailsView.setActionButtons(assignment.getStatus(),
                assignment.isApplyOnlyForWholeProject());

        assignmentDetailsView.clearRemarks();

        // Saving assignment to database so it will be available offline
        if (isOpenFromMyAssignment) {
            assignmentDetailsRealm.updateAssignmentToDatabase(assignment);
        }

        assignmentDetailsView.setUiBlocked(false);
    }

    @Override
    public void showMessageSavingToCalendar(boolean isJustSaved) {
        super.showMessageSavingToCalendar(isJustSaved);
        if (isJustSaved) {
            assignmentDetailsView.setFabCalendarImage(true);
        }
    }

    @Override
    public void showMessageRemovingFromCalendar(boolean isJustRemoved) {
        super.showMessageRemovingFromCalendar(isJustRemoved);
        if (isJustRemoved) {
            assignmentDetailsView.setFabCalendarImage(false);
        }
    }

    /**
     * Example: CONFIRMED or ASSIGNED returns true, while APPLIED or INVITED returns false.
     */
    private boolean isEventAnAssignment(int status) {
        return status == Enums.Status.CONFIRMED.getState() || status == Enums.Status.ASSIGNED.getState();
    }

    /**
     * Does nothing until the team sheet has arrived. The list is passed as a JSON extra.
     */
    public void startTeamActivity() {
        if (isTeamSheetRequestFinished) {
            Intent intent = new Intent(getContext(), TeamSheetActivity.class);
            intent.putExtra("key_team_sheet", new Gson().toJson(teamEmployees));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void checkInsUploaded(Intent data) {
        areThereNotUploadedCheckIns();
    }

    @Override
    public int getAssignmentId() {
         return assignmentId;
    }

    @Override
    public void confirmAssignment() {
        List<Integer> assignmentIdArrayList = new ArrayList<Integer>() {
            {
                add(assignmentId);
            }
        };
        changeStatus(assignmentIdArrayList, assignmentDetailsView.getRemarks(), Enums.Status.CONFIRMED.getState());
    }

    @Override
    public void signOffAssignment() {
        List<Integer> assignmentIdArrayList = new ArrayList<Integer>() {
            {
                add(assignmentId);
            }
        };

        changeStatus(assignmentIdArrayList, assignmentDetailsView.getRemarks(), Enums.Status.INVITED.getState());
    }

    @Override
    public void openReportFormsWebViewScreen(SReportingForms sReportingForms) {
        super.openReportFormsWebViewScreen(sReportingForms, getAssignment());
    }

    /**
     * First step of the archived chain: work time, then wage, then save and display. This way
     * displayArchivedDetails runs only after both lists are set.
     */
    private void getWorkTimeProposals() {
        new GetAssignmentWorkTimeProposalsRequest(this, assignmentId).execute();
    }

    @Override
    public void getWorkTimeProposalResponse(RealmList<SAssignmentWorkTimeProposal> assignmentWorkTimeProposals) {
        assignment.setWorkTimeProposals(assignmentWorkTimeProposals);
        getWageProposals();
    }

    private void getWageProposals() {
        GetAssignmentWageProposalsRequest getAssignmentWorkTimeProposalsRequest =
                new GetAssignmentWageProposalsRequest(this, assignmentId);

        getAssignmentWorkTimeProposalsRequest.execute();
    }

    @Override
    public void getWageProposalResponse(SAssignmentWageProposal assignmentWageProposal) {
        assignment.setWageProposal(assignmentWageProposal);
        assignmentDetailsRealm.saveAssignmentToDataBase(assignment);
        assignmentDetailsView.displayArchivedDetails(assignment);
    }

    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignments) {
    }

    @Override
    public String getCurrencySetting() {
        // Read from the Realm store on each call.
        return assignmentDetailsRealm.getCurrencySetting();
    }

    @Override
    public String getWageSetting() {
        return assignmentDetailsRealm.getWageSetting();
    }

    @Override
    public String getProposalSetting() {
        return assignmentDetailsRealm.getProposalsSetting();
    }

    @Override
    public void downloadContract() {
        SProvider provider = getCurrentProvider();

        if (Functions.isOnline(getContext()) && provider != null) {
            DownloadAssignmentContractRequest request =
                    new DownloadAssignmentContractRequest(provider.getIdentifier(), provider.getToken(),
                        assignmentId, new DownloadAssignmentContractRequest.Callback() {
                            @Override
                            public void onSuccess(SAssignmentContractDownloadData data) {
                                dismissLoadingDialog();
                                setUiBlocked(false);
                                if (data != null) {
                                    saveFileToDownloads(data);
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                sendApiErrorToView(errorMessage);
                                setUiBlocked(false);
                            }
                        });
            request.execute();
                showLoadingDialog(R.string.loading);
                setUiBlocked(true);
        }
    }

    /**
     * Decodes the Base64 payload, writes it to the cache as contract_<id>.pdf, copies it to a
     * Downloads location and opens a chooser to view it. Example: id 42 gives contract_42.pdf. Any
     * exception is only logged.
     */
    void saveFileToDownloads(SAssignmentContractDownloadData data) {
        try {
            byte[] pdfAsBytes = Base64.decode(data.data, Base64.DEFAULT);
            String authority = getContext().getPackageName() + ".provider";

            File cacheDir = getContext().getCacheDir();
            String fileName = "contract_" + assignmentId + ".pdf";
            File file = new File(cacheDir, fileName);
            FileOutputStream os = new FileOutputStream(file);
            os.write(pdfAsBytes);
            os.close();

            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

            ContentResolver resolver = getContext().getContentResolver();
            Uri uri;

            // From Android Q, the file goes in through a MediaStore Downloads entry with its name,
            // PDF type and size. Older versions use a FileProvider URI for the same name in the
            // public Downloads folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            } else {
                File newFile = new File(downloadFolder, fileName);
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException when no matching provider path covers the file, and the
                // catch below handles that.
                uri = FileProvider.getUriForFile(getContext(), authority, newFile);
            }

            if (uri != null) {
                OutputStream outstream;
                outstream = resolver.openOutputStream(uri);
                // Copies the cached file into the target URI in chunks of up to 1024 bytes.
                if (outstream != null) {
                    InputStream fis = Files.newInputStream(file.getAbsoluteFile().toPath());
                    BufferedInputStream bis = new BufferedInputStream(fis);
                    int len;
                    byte[] buf = new byte[1024];
                    while ((len = bis.available()) > 0) {
                        len = bis.read(buf, 0, 1024);
                        outstream.write(buf, 0, len);
                    }
                    outstream.flush();
                    outstream.close();
                    bis.close();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/pdf");
                // The read grant lets the viewer chosen by the user open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent chooser = Intent.createChooser(intent, "");
                getContext().startActivity(chooser);
            }
        } catch (Exception e) {
            Functions.logD(TAG, "Error downloading file");
        }
    }

    /**
     * Downloads the contract once the storage permission is granted.
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE is the storage permission. A grant
        // retries the download, and a refusal or empty result shows a toast.
        if (requestCode == Constants.PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // The download is retried only when the first result is a grant. An empty array counts
            // as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadContract();
            } else {
                showToastMessage(R.string.permission_to_storage_rejected);
            }
        }
    }
}
