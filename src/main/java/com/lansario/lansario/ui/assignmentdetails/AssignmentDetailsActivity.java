/*
 * Shows the details of one assignment. It parses the assignment from JSON in the launching intent,
 * builds an AssignmentDetailsPresenter over a new AssignmentDetailsRealm, and implements the view
 * contracts, so presenters can drive the toolbar, action buttons, map, wages, work times, dynamic
 * forms and reporting forms through the show, hide and set methods. Taps pass through a shared
 * UI-block flag, so only one action starts at a time, and most taps end in presenter.onActionClick
 * with the view id. Two app-internal broadcast receivers are live only between onResume and
 * onPause. On back, the current status and calendar state are compared with the values captured at
 * launch, and the updated assignment is returned as the activity result when either has changed.
 */
package com.lansario.lansario.ui.assignmentdetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.legacy.widget.Space;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.lansario.lansario.R;
import com.lansario.lansario.databinding.ActivityAssignmentDetailsBinding;
import com.lansario.lansario.databinding.AssignmentDetailsWagesBinding;
import com.lansario.lansario.databinding.AssignmentDetailsWorkTimesBinding;
import com.lansario.lansario.databinding.ContentAssignmentDetailsBinding;
import com.lansario.lansario.databinding.ProjectDynamicContainerBinding;
import com.lansario.lansario.databinding.ToolbarAssignmentDetailsBinding;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.SAssignmentPastWorkTime;
import com.lansario.lansario.model.archived.SAssignmentPaySheet;
import com.lansario.lansario.model.archived.SAssignmentWage;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.model.archived.SAssignmentWageTypeValue;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.model.archived.SProposedWageTypeValues;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.model.reportforms.SReportingFormsSettings;
import com.lansario.lansario.model.settings.EProposalSettings;
import com.lansario.lansario.model.settings.EWageSettings;
import com.lansario.lansario.ui.home.TeamLeadAppHelper;
import com.lansario.lansario.ui.parent.ParentRealmActivity;
import com.lansario.lansario.ui.projectdetails.Location;
import com.lansario.lansario.ui.projectdetails.LocationContract;
import com.lansario.lansario.ui.projectdetails.LocationPresenter;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsDynamicFormsContract;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsDynamicFormsPresenter;
import com.lansario.lansario.ui.replytoconversation.ReplyToConversationActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.List;

public class AssignmentDetailsActivity extends ParentRealmActivity implements AssignmentDetailsContract.View, ProjectDetailsDynamicFormsContract.View, LocationContract.View, OnMapReadyCallback {

    /**
     * Equals the view id of the planner message button, so openNewMessageScreen can tell from the
     * clicked view's id that the message goes to the planner.
     */
    public static final int NEW_PLANNER_MESSAGE = R.id.ib_planner_messages;
    private ActivityAssignmentDetailsBinding binding;
    private AssignmentDetailsPresenter presenter;
    /**
     * Read from the key_assignment_archived extra. When true, initView fills in the worked times
     * and wages, and showTimeEditButton keeps the edit entry hidden.
     */
    private boolean isOpenFormArchived;
    /**
     * Read from the is_assignment extra and passed to the presenter. The time edit entry can only
     * appear when this is true.
     */
    private boolean isOpenFromMyAssignment;
    /**
     * Derived in initView, not read from the intent. It is true only for CONFIRMED or ASSIGNED
     * status and decides whether the calendar button is shown.
     */
    private boolean isAssignment;
    /**
     * Stays null until the map reports ready, and that only happens when the device was online in
     * initMap. This is why the map button listeners check it before use.
     */
    private LocationPresenter locationPresenter;
    /**
     * Read from the provider_id extra. None of the three open helpers below sets it, so it is null
     * when the screen is started through them.
     */
    private String providerId;

    /**
     * Calendar state captured when the intent is read. onBackPressed compares it with the current
     * state to decide whether to return a result.
     */
    private boolean isAddedToCalender;
    /**
     * Status at launch. A different status on back makes the screen return the updated assignment
     * to its caller.
     */
    private int initialStatus;


    /**
     * Hands the uploaded check-ins broadcast to the presenter. It is registered only while the
     * screen is resumed.
     */
    private BroadcastReceiver checkInsUploadedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkInsUploaded(intent);
        }
    };

    /**
     * Reloads the assignment from the API whenever the app broadcasts that it came back to the
     * foreground while this screen is resumed.
     */
    private BroadcastReceiver onAppEnteredForeGroundBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Functions.logD(TAG, "Reinit AssignmentDetailsActivity");
            presenter.getAssignmentDetailsFromAPI();
        }
    };

    /**
     * Starts the screen for a result, with the assignment serialised by Gson under key_assignment.
     * getDataFromIntent parses it back with the same key.
     */
    public static void openFromInvitations(Activity activity, SAssignment assignment, boolean isAssignment) {
        Intent i = new Intent(activity, AssignmentDetailsActivity.class);
        i.putExtra("is_assignment", isAssignment);
        i.putExtra("key_assignment", new Gson().toJson(assignment));
        // Both list entry points use request code REQUEST_CODE_ASSIGNMENT_DETAILS so the caller can
        // read the changed assignment returned by finishWithResult.
        activity.startActivityForResult(i, Constants.REQUEST_CODE_ASSIGNMENT_DETAILS);
    }

    /**
     * Same as openFromInvitations, but it also sets key_assignment_archived, which makes initView
     * fill the worked times and wages sections.
     */
    public static void openArchivedDetails(Activity activity, SAssignment assignment, boolean isAssignment) {
        Intent i = new Intent(activity, AssignmentDetailsActivity.class);
        i.putExtra("is_assignment", isAssignment);
        i.putExtra("key_assignment", new Gson().toJson(assignment));
        i.putExtra("key_assignment_archived", true);
        activity.startActivityForResult(i, Constants.REQUEST_CODE_ASSIGNMENT_DETAILS);
    }

    /**
     * Starts the screen without a result, so no caller receives the changed assignment on back.
     * Any exception while starting is caught and printed, and nothing opens.
     */
    public static void openFromNotificationsList(Context activity, SAssignment assignment, boolean isAssignment) {
        try {
            Intent i = new Intent(activity, AssignmentDetailsActivity.class);
            i.putExtra("is_assignment", isAssignment);
            i.putExtra("key_assignment", new Gson().toJson(assignment));
            activity.startActivity(i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Functions.logD(TAG, "onCreate");
        binding = ActivityAssignmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Layout stable plus layout fullscreen lets the content draw under the status bar, behind
        // the collapsing toolbar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Reads the intent and starts the presenter before listeners are attached. The listeners
        // read the presenter field at click time, so they also use a presenter that onNewIntent
        // replaces later.
        startScreen(getIntent());
        initListeners();
    }

    private void initListeners() {
        // Each guarded click sets the shared UI block first, so a second tap is ignored until
        // something releases the block.
        binding.appBar.btnBack.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                onBackPressed();
            }
        });

        // Calls the presenter with a null argument. The block is not released in this listener.
        binding.fabCalendar.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                if (presenter != null) {
                    presenter.addOrRemoveFromCalendar(null);
                }
            }
        });

        // The planner message button opens a new-message screen addressed to the planner.
        binding.content.plannerContent.ibPlannerMessages.setOnClickListener(this::openMessages);

        // Toggles the map frame and swaps the button to the opposite action. Hiding a visible map
        // puts back the show-map text and icon, and showing it puts the hide-map ones.
        binding.content.txtShowMap.setOnClickListener(v -> {
            if (binding.content.mapContent.frameWithMap.getVisibility() == View.VISIBLE) {
                configureMap(View.GONE, R.string.project_details_show_map, R.drawable.ic_show_map);
            } else {
                configureMap(View.VISIBLE, R.string.project_details_hide_map, R.drawable.ic_hide_map);
            }
        });


        // Needs the location presenter, which exists only after onMapReady, and a connection.
        // Without either, the block is released at once so the button stays usable.
        binding.content.mapContent.ibMapDirections.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                if (locationPresenter != null && Functions.isOnline(this, true)) {
                    locationPresenter.navigateMap();
                } else {
                    setUiBlocked(false);
                }
            }
        });

        binding.content.mapContent.ibMapOpen.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                if (locationPresenter != null && Functions.isOnline(this, true)) {
                    locationPresenter.openMap();
                } else {
                    setUiBlocked(false);
                }
            }
        });

        // Opens the team screen only when a presenter exists and the device is online. Otherwise
        // the block is released so the user can try again.
        binding.content.tvSeeAll.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                if (presenter != null && Functions.isOnline(this, true)) {
                    presenter.startTeamActivity();
                } else {
                    setUiBlocked(false);
                }
            }
        });

        // Apply, ignore, the long action button, timestamps and work data all go through
        // actionClicked, which passes the clicked view id to the presenter.
        binding.content.btnApply.setOnClickListener(this::actionClicked);

        binding.content.btnIgnore.setOnClickListener(this::actionClicked);

        binding.content.btnLongAction.setOnClickListener(this::actionClicked);

        binding.content.llTimestamps.setOnClickListener(this::actionClicked);

        binding.content.llWorkdata.setOnClickListener(this::actionClicked);

        // Unlike actionClicked, the check-ins and time edit entries skip the online check, so they
        // reach the presenter even when offline.
        binding.content.llCheckins.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                Functions.logD(TAG, "clickAction : " + v.getId());
                if (presenter != null) {
                    presenter.onActionClick(v.getId());
                }
            }
        });

        binding.content.llTimeEdit.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                Functions.logD(TAG, "clickAction : " + v.getId());
                if (presenter != null) {
                    presenter.onActionClick(v.getId());
                }
            }
        });

        // Blocks the UI and opens the team lead entry point. The block is not released in this
        // listener.
        binding.content.btnTeamLeadApp.setOnClickListener(v -> {
            if (!isUiBlocked()) {
                setUiBlocked(true);
                Functions.logD(TAG, "clickAction : " + v.getId());
                openTeamLeadApp();
            }
        });

        // On API level 29 and below the contract download first needs the write storage
        // permission. On newer levels it downloads directly. This listener does not use the UI
        // block.
        binding.content.tvContractButton.setOnClickListener(view -> {
                    if (Build.VERSION.SDK_INT <= 29) {
                        askWriteStoragePermission();
                    } else {
                        presenter.downloadContract();
                    }
                }
        );
    }

    /**
     * When the permission is missing, nothing is downloaded here. The request result arrives in
     * onRequestPermissionsResult, which hands it to the presenter.
     */
    private void askWriteStoragePermission() {
        if (ContextCompat.checkSelfPermission(this.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            // Permission is not granted, request it
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Constants.PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            // Permission already granted, proceed with the download
            presenter.downloadContract();
        }
    }

    /**
     * Shared handler for the simple action controls. It blocks the UI and hands the view id to
     * presenter.onActionClick, which chooses the action from that id.
     */
    private void actionClicked(View v) {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            if (presenter != null && Functions.isOnline(this, true)) {
                Functions.logD(TAG, "clickAction : " + v.getId());
                presenter.onActionClick(v.getId());
            } else {
                // The block is released when nothing was started, whether there was no
                // presenter or the device was offline.
                setUiBlocked(false);
            }
        }
    }

    /**
     * Blocks the UI before opening the message screen. The block is not released here.
     */
    private void openMessages(View v) {
        if (!isUiBlocked()) {
            setUiBlocked(true);

            openNewMessageScreen(v);
        }
    }

    /**
     * Applies one map state at once: the frame visibility, the button text and the icon drawn at
     * the end of the button.
     */
    private void configureMap(int mapStateVisibility, @StringRes int mapStateBtnText, @DrawableRes int mapStateBtnDrawable) {
        binding.content.mapContent.frameWithMap.setVisibility(mapStateVisibility);

        CustomTextViewFont initTxtShowMap = binding.content.txtShowMap;
        initTxtShowMap.setText(mapStateBtnText);
        initTxtShowMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, mapStateBtnDrawable, 0);
    }

    /**
     * getDataFromIntent must run first, because init starts the presenter that it creates.
     */
    private void startScreen(Intent i) {
        getDataFromIntent(i);
        init();
    }

    /**
     * A new intent rebuilds the realm helper and presenter from the new assignment and starts them
     * again. The listeners set up in onCreate are kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Functions.logD(TAG, "onNewIntent");
        startScreen(intent);
    }

    @Override
    public void getProjectDetailsDynamicForms() {
        // Loads the dynamic forms for the project id of the current assignment.
        initProjectDetailsDynamicFormsPresenter(presenter.getAssignment().getProjectId());
    }

    private void initProjectDetailsDynamicFormsPresenter(int projectId) {
        // A new dynamic forms presenter is built and started on each call, and this activity keeps
        // no reference to it.
        ProjectDetailsDynamicFormsPresenter projectDetailsDynamicFormsPresenter =
                new ProjectDetailsDynamicFormsPresenter(
                        this,
                        projectId
                );
        projectDetailsDynamicFormsPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers are registered here and removed in onPause, so each registration is paired
        // with one removal per visible period. Unregistering a receiver that is not registered
        // would throw.
        registerCheckInsUploadedReceiver();
        registerOnAppEnteredForeGroundReceiver();
        // Each time the screen comes back into view, it checks for check-ins not yet uploaded and
        // reloads the configuration.
        presenter.areThereNotUploadedCheckIns();
        presenter.getConfiguration();

        // The flag is cleared before refetching, so open actions reload once for each time the
        // presenter set it.
        if (presenter.workDataOpened) {
            presenter.workDataOpened = false;
            presenter.getOpenActions();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterCheckInsUploadedReceiver();
        unregisterOnAppEnteredForeGroundReceiver();
    }

    private void registerCheckInsUploadedReceiver() {
        IntentFilter filter = new IntentFilter(Constants.CHECK_INS_UPLOADED_BROADCAST_ID);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, checkInsUploadedBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void registerOnAppEnteredForeGroundReceiver() {
        IntentFilter filter = new IntentFilter(Constants.ON_APP_ENTER_FOREGROUND);
        ContextCompat.registerReceiver(this, onAppEnteredForeGroundBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterCheckInsUploadedReceiver() {
        // The receiver fields are set when the activity is constructed and never set to null here,
        // so this call relies on the matching register in onResume.
        if (checkInsUploadedBroadcastReceiver != null) unregisterReceiver(checkInsUploadedBroadcastReceiver);
    }

    private void unregisterOnAppEnteredForeGroundReceiver() {
        if (onAppEnteredForeGroundBroadcastReceiver != null)
            unregisterReceiver(onAppEnteredForeGroundBroadcastReceiver);
    }

    private void getDataFromIntent(Intent intent) {
        // Requires the key_assignment extra, which every open helper above sets.
        SAssignment assignment = new Gson().fromJson(intent.getStringExtra("key_assignment"), SAssignment.class);
        initialStatus = assignment.getStatus();
        isOpenFromMyAssignment = intent.getBooleanExtra("is_assignment", false);
        isOpenFormArchived = intent.getBooleanExtra("key_assignment_archived", false);
        providerId = intent.getStringExtra("provider_id");
        // The archived flag is handed to the presenter before init calls start on it.
        initPresenter(assignment, isOpenFormArchived);

        // The snapshot is taken with the assignment id, while initFab and onBackPressed ask the
        // presenter with null.
        isAddedToCalender = presenter.isItemSavedToCalendar(assignment.getId());
    }

    private void initPresenter(SAssignment assignment, boolean isOpenFormArchived) {
        // A new realm helper is stored in the inherited baseRealm field and shared with the
        // presenter.
        baseRealm = new AssignmentDetailsRealm();
        presenter = new AssignmentDetailsPresenter(this, (AssignmentDetailsRealm) baseRealm, assignment, isOpenFromMyAssignment, providerId);
        // Set after construction but before presenter.start, which runs in init.
        presenter.archivedDetails = isOpenFormArchived;
    }

    private void init() {
        presenter.start();
        initAppBar();
    }

    private void initMap() {

        // When offline, only the custom popup is shown and the map is never requested.
        // locationPresenter then stays null, and the map buttons just release the block.
        if (Functions.isOnline(this)) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

            if (mapFragment != null) {
                try {
                    // The map arrives asynchronously in onMapReady. A failure here is printed and
                    // leaves the map without a location presenter.
                    mapFragment.getMapAsync(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            Location.showCustomOfflinePopup(this);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        startLocationPresenter(googleMap);
    }

    private void startLocationPresenter(GoogleMap mapFragment) {
        // A new location presenter is built from the assignment's location each time a map becomes
        // ready.
        locationPresenter = new LocationPresenter(this, presenter.getAssignment().getLocation());
        locationPresenter.onMapReady(mapFragment);
    }

    @Override
    public void initView() {
        SAssignment assignment = presenter.getAssignment();

        // Only CONFIRMED and ASSIGNED count. initFab below reads this value, so it has to be set
        // first.
        isAssignment = assignment.getStatus() == Enums.Status.CONFIRMED.getState() ||
                assignment.getStatus() == Enums.Status.ASSIGNED.getState();

        initMap();

        setToolbarColor(assignment.getColorId());
        setToolbarData();
        initFab();
        setEventData();

        // Worked times and wages are filled in only on archived screens.
        if (isOpenFormArchived) {
            displayArchivedDetails(assignment);
        }

        setActionButtons(assignment.getStatus(), assignment.isApplyOnlyForWholeProject());

        showAssignedProvisionalMessage();
        // The running banner depends on isEventRunning applied to the sort start and sort end.
        boolean eventRunning = Functions.isEventRunning(assignment.getSortStart(), assignment.getSortEnd());
        binding.appBar.tvEventRunning.setVisibility(eventRunning ? View.VISIBLE : View.GONE);
        // The team lead section is shown only when getIsTeamLead returns 1.
        binding.content.llTeamLeadApp.setVisibility(assignment.getIsTeamLead() == 1 ? View.VISIBLE : View.GONE);
    }

    private void initAppBar() {
        // The offset is negative while the bar collapses, so its absolute value is passed on.
        binding.appBar.getRoot().addOnOffsetChangedListener((appBarLayout, verticalOffset) -> setToolbarAlpha(Math.abs(verticalOffset)));
    }

    private void setToolbarAlpha(int verticalOffset) {
        // Fades the header texts as the bar collapses. With a scroll range of 400 px and an offset
        // of 100, alpha is abs(1 - 0.25) = 0.75. Fully collapsed at 400 it is 0, and expanded at 0
        // it is 1.
        float alpha = (float) Math.abs(1.0 - ((double) verticalOffset / binding.appBar.getRoot().getTotalScrollRange()));
        setAlpha(alpha);
    }

    private void setAlpha(float alpha) {
        ToolbarAssignmentDetailsBinding appBar = binding.appBar;
        appBar.tvProjectAndEventName.setAlpha(alpha);
        appBar.tvDateAndTime.setAlpha(alpha);
        appBar.separatorLine.setAlpha(alpha);
        appBar.tvEventFunction.setAlpha(alpha);
    }

    @Override
    public void setToolbarColor(int color) {
        binding.appBar.collapseToolbar.setBackgroundResource(color);
    }

    private void setToolbarData() {
        SAssignment assignment = presenter.getAssignment();

        // The same title goes to the collapsing header and to the pinned project text.
        String title = getToolbarTitle(assignment.getEventProjectName(), assignment.getEventName());
        ToolbarAssignmentDetailsBinding appBar = binding.appBar;
        appBar.tvProjectAndEventName.setText(title);
        binding.tvProject.setText(title);
        // Auto-assigned assignments get a thunderbolt icon on the pinned title and 18 dp of left
        // padding on the header title.
        if (assignment.getAutoAssigned() == 1) {
            binding.tvProject.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thunderbolt_white, 0, 0, 0);
            appBar.tvProjectAndEventName.setPadding(Functions.getPxFromDp(18), 0, 0, 0);
        }
        SpannableStringBuilder spannableStringBuilder = getToolbarDateAndTime(getString(R.string.break_time), assignment.getSortStart(), assignment.getSortEnd(), assignment.getBreakStart(), assignment.getBreakEnd());

        appBar.tvDateAndTime.setText(spannableStringBuilder);

        appBar.tvEventFunction.setText(assignment.getEventFunctionNameWithDescription());
    }

    private String getToolbarTitle(String projectName, String eventName) {
        // Joins the project and event names, so "Fair" and "Day 1" give "Fair - Day 1". A null
        // project name leaves only the event name.
        return projectName != null ? projectName + " - " + eventName : eventName;
    }

    private SpannableStringBuilder getToolbarDateAndTime(String breakTime, long sortStart, long sortEnd, String breakStart, String breakEnd) {
        String date = Functions.getDateWithDaysForAssignment(sortStart, sortEnd);
        String separator = getContext().getResources().getString(R.string.details_separator_date_time_at);
        String time = Functions.getTimeForAssignment(sortStart, sortEnd);
        SpannableStringBuilder spannableStringBuilder = Functions.getTimeWithBreak(breakTime, time, breakStart, breakEnd);

        // Date and separator are inserted at the front, so the spans already built for the time
        // and break stay intact. The text reads date, separator, then time with break.
        return spannableStringBuilder.insert(0, date + " " + separator + " ");
    }

    private void setEventData() {
        binding.content.tvLocation.setText(presenter.getAssignment().getLocation());
    }

    @Override
    public void displayLocationAdditionalInfo(SAssignmentLocation eventLocation) {
        // The extra location text is shown only when the location and its additional information
        // are both non-null.
        if (eventLocation != null && eventLocation.getAdditionalInformation() != null) {
            binding.content.tvAdditionalInformation.setVisibility(View.VISIBLE);
            binding.content.tvAdditionalInformation.setText(eventLocation.getAdditionalInformation());
        } else {
            binding.content.tvAdditionalInformation.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContractView() {
        binding.content.contractLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideContractView() {
        binding.content.contractLayout.setVisibility(View.GONE);

    }

    @Override
    public void showTimeEditButton() {
        // Shown only on screens that are not archived and were opened from the own assignments
        // list. hideTimeEditButton hides it in every case.
        if (!isOpenFormArchived && isOpenFromMyAssignment) {
            binding.content.llTimeEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideTimeEditButton() {
        binding.content.llTimeEdit.setVisibility(View.GONE);
    }

    @Override
    public void showNotes(String notes) {
        binding.content.mcvNotesContainer.setVisibility(View.VISIBLE);
        // Notes are parsed as HTML, and LinkMovementMethod makes the links in them tappable.
        binding.content.tvNotesNote.setText(Html.fromHtml(notes, Html.FROM_HTML_MODE_LEGACY));
        binding.content.tvNotesNote.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void hideNotes() {
        binding.content.mcvNotesContainer.setVisibility(View.GONE);
    }

    @Override
    public void displayArchivedDetails(SAssignment assignment) {
        displayWorkTimes(assignment);

        displayWages(assignment);
    }

    private void displayWorkTimes(SAssignment assignment) {
        // When showWorkTimesDetails is true, getWorkTimes must hold at least one entry, because
        // its first item is read without a check.
        boolean showWorkTimesDetails = assignment.showWorkTimesDetails();
        AssignmentDetailsWorkTimesBinding llWorkedTimesContent = binding.content.llWorkedTimesContent;
        if (showWorkTimesDetails) {
            llWorkedTimesContent.llWorkTimesED.setVisibility(View.VISIBLE);

            llWorkedTimesContent.txtWorkTimePlannedStart.setText(Functions.getTimeString(assignment.getSortStart()));
            llWorkedTimesContent.txtWorkTimePlannedEnd.setText(Functions.getTimeString(assignment.getSortEnd()));
            // A null break start shows "-" instead of a break range. The proposed and worked rows
            // below follow the same rule.
            if (assignment.getBreakStart() != null) {
                llWorkedTimesContent.txtWorkTimePlannedBreak.setText(Functions.getTimeForAssignment(assignment.getBreakStart(), assignment.getBreakEnd()));
            } else {
                llWorkedTimesContent.txtWorkTimePlannedBreak.setText("-");
            }

            List<SAssignmentWorkTimeProposal> workTimeProposals = assignment.getWorkTimeProposals();
            EProposalSettings proposalSettings = EProposalSettings.getEnumItem(presenter.getProposalSetting());
            // Proposed times appear only when the proposal setting is ONLY_TIME or BOTH and at
            // least one proposal exists. Only the first proposal is shown.
            boolean showProposals = proposalSettings == EProposalSettings.ONLY_TIME || proposalSettings == EProposalSettings.BOTH;

            if (showProposals && workTimeProposals != null && workTimeProposals.size() > 0) {
                SAssignmentWorkTimeProposal workTimeProposal = workTimeProposals.get(0);
                llWorkedTimesContent.txtWorkTimeProposedStart.setText(Functions.getTimeString(workTimeProposal.getStart()));
                llWorkedTimesContent.txtWorkTimeProposedEnd.setText(Functions.getTimeString(workTimeProposal.getEnd()));
                if (workTimeProposal.getBreakStart() != null) {
                    llWorkedTimesContent.txtWorkTimeProposedBreak.setText(Functions.getTimeForAssignment(workTimeProposal.getBreakStart(), workTimeProposal.getBreakEnd()));
                } else {
                    llWorkedTimesContent.txtWorkTimeProposedBreak.setText("-");
                }
                llWorkedTimesContent.llWorkTimeProposalsED.setVisibility(View.VISIBLE);
                llWorkedTimesContent.llWorkTimeProposalsSeparatorED.setVisibility(View.VISIBLE);
            } else {
                llWorkedTimesContent.llWorkTimeProposalsED.setVisibility(View.GONE);
                llWorkedTimesContent.llWorkTimeProposalsSeparatorED.setVisibility(View.GONE);
            }

            List<SAssignmentPastWorkTime> workTimes = assignment.getWorkTimes();
            SAssignmentPastWorkTime workTime = workTimes.get(0);
            llWorkedTimesContent.txtWorkTimeWorkedStart.setText(Functions.getTimeString(workTime.getStart()));
            llWorkedTimesContent.txtWorkTimeWorkedEnd.setText(Functions.getTimeString(workTime.getEnd()));
            if (workTime.getBreakStart() != null) {
                llWorkedTimesContent.txtWorkTimeWorkedBreak.setText(Functions.getTimeForAssignment(workTime.getBreakStart(), workTime.getBreakEnd()));
            } else {
                llWorkedTimesContent.txtWorkTimeWorkedBreak.setText("-");
            }

            llWorkedTimesContent.llWorkTimesTotalAD.setVisibility(View.VISIBLE);
        } else {
            // When details are off, only the totals block is hidden. llWorkTimesED keeps whatever
            // visibility the layout gives it.
            llWorkedTimesContent.llWorkTimesTotalAD.setVisibility(View.GONE);
        }
    }

    private void displayWages(SAssignment assignment) {
        //WAGES
        EWageSettings wageSettings = EWageSettings.getEnumItem(presenter.getWageSetting());
        // Wages are shown when the wage setting is anything but NO and the assignment allows
        // wages.
        boolean showWageDetails = wageSettings != EWageSettings.NO && assignment.showWages();

        AssignmentDetailsWagesBinding llWagesContent = binding.content.llWagesContent;
        if (showWageDetails) {
            llWagesContent.llWagesED.setVisibility(View.VISIBLE);

            EProposalSettings proposalSettings = EProposalSettings.getEnumItem(presenter.getProposalSetting());
            // Wage proposals count only for the ONLY_WAGES or BOTH settings.
            boolean showProposals = proposalSettings == EProposalSettings.ONLY_WAGES || proposalSettings == EProposalSettings.BOTH;


            List<SAssignmentPaySheet> paySheets = assignment.getPaySheets();
            SAssignmentWageProposal wageProposal = assignment.getWageProposal();

            //when both false, hide it
            boolean hasPaySheets = paySheets != null && paySheets.size() > 0 && paySheets.get(0).getWages() != null;
            // A pay sheet counts only if the first one has a wage list. Proposals count only if
            // they are allowed and the list is non-empty.
            boolean hasProposals = showProposals && wageProposal != null && wageProposal.getProposedWageTypeValues() != null && wageProposal.getProposedWageTypeValues().size() > 0;

            if (!hasPaySheets && !hasProposals) {
                llWagesContent.llWagesED.setVisibility(View.GONE);
            } else {
                String currency = presenter.getCurrencySetting();
                // The total sums the payable amounts of the valid, enabled wages of the first pay
                // sheet. For example, wages of 40.00 valid, 10.00 disabled and 5.00 invalid give
                // 40.00. With proposals but no pay sheet, the total stays 0.00.
                float totalWage = 0.0f;

                if (hasPaySheets) {
                    List<SAssignmentWage> wages = paySheets.get(0).getWages();
                    for (SAssignmentWage wage : wages) {
                        if (wage.getIsValidWage() && !wage.getDisabled()) {
                            totalWage += wage.getPayableAmount();
                        }
                    }

                    displayPaySheets(paySheets, wageProposal, currency, hasProposals);
                }

                llWagesContent.txtWageTotalTotal.setText(getPriceWithCurrency(currency, totalWage));

            }
        } else {
            llWagesContent.llWagesED.setVisibility(View.GONE);
        }
    }

    private String getPriceWithCurrency(String currency, float price) {
        // Formats with two decimals in the device's default locale. Currency EUR and 12.5 give
        // "EUR 12.50", with the decimal separator following that locale.
        return currency + " " + String.format("%.2f", price);
    }

    @SuppressLint("SetTextI18n")
    private void displayPaySheets(List<SAssignmentPaySheet> paySheets, SAssignmentWageProposal wageProposal, String currency, Boolean hasProposals) {

        //this case for now has only 1 item
        SAssignmentPaySheet paySheet = paySheets.get(0);
        // Rows are rebuilt from scratch on every call, so repeated calls do not duplicate them.
        binding.content.llWagesContent.llWagesContentED.removeAllViews();

        List<SAssignmentWage> wages = paySheet.getWages();

        int size = wages.size();
        int padding = Functions.getPxFromDp(8);

        EWageSettings wageSettings = EWageSettings.getEnumItem(presenter.getWageSetting());

        for (int wageCounter = 0; wageCounter < size; wageCounter++) {
            SAssignmentWage wage = wages.get(wageCounter);
            // Only valid wages get a row. Disabled wages still get a row, but it shows "-" for
            // base and total.
            if (wage.getIsValidWage()) {
                boolean disabled = wage.getDisabled();
                // With attachToRoot false, the given parent only supplies layout parameters. The
                // row is added to the wages container at the end of the loop body.
                @SuppressLint({"ViewHolder", "InflateParams"}) View view = LayoutInflater.from(this).inflate(R.layout.row_wages_assignment_details, binding.content.llReportingForms, false);

                // ( regular items
                ((CustomTextViewFont) view.findViewById(R.id.txtWageTypeName)).setText(wage.getWageType().getName());

                ((CustomTextViewFont) view.findViewById(R.id.txtWageTypeBase)).setText(disabled ?
                        "-" :
                        getPriceWithCurrency(currency, wage.getBase().floatValue()));

                CustomTextViewFont txtWageTypeFactor = view.findViewById(R.id.txtWageTypeFactor);

                // The factor shows two decimals followed by the wage type unit, so 1.5 with unit
                // "%" becomes "1.50%". A null factor shows "-".
                Float factor = wage.getFactor();
                SAssignmentWageTypeValue wageTypeValue = wage.getWageTypeValue();
                String unit = "";
                if (wageTypeValue != null && wageTypeValue.getUnit() != null) {
                    unit = wageTypeValue.getUnit();
                }
                if (factor != null) {
                    txtWageTypeFactor.setText(String.format("%.2f", factor) + unit);
                } else {
                    txtWageTypeFactor.setText("-");
                }

                ((CustomTextViewFont) view.findViewById(R.id.txtWageTypeTotal)).setText(disabled ?
                        "-" :
                        getPriceWithCurrency(currency, wage.getPayableAmount()));

                // regular items )

                // ( proposals
                LinearLayout llWageProposalED = view.findViewById(R.id.llWageProposalED);
                View llWageProposalSeparatorED = view.findViewById(R.id.llWageProposalSeparatorED);
                // ONLY_TOTAL_AMOUNT hides the pay sheet part of each row and keeps only the
                // proposal and total parts.
                boolean isTotal = wageSettings == EWageSettings.ONLY_TOTAL_AMOUNT;
                if (hasProposals) {
                    // The proposal is matched by wage type id. The same formatted base is written
                    // to both the proposal base and the proposal total fields.
                    SProposedWageTypeValues proposedWageTypeValue =
                            getWageProposalByTypeId(wageProposal.getProposedWageTypeValues(), wage.getWageType().getId());

                    if (proposedWageTypeValue != null) {
                        String wageTypeValueFormatted = getPriceWithCurrency(currency, proposedWageTypeValue.getBase());

                        ((CustomTextViewFont) view.findViewById(R.id.txtWageProposalBase)).setText(wageTypeValueFormatted);

                        ((CustomTextViewFont) view.findViewById(R.id.txtWageProposalTotal)).setText(wageTypeValueFormatted);
                        llWageProposalED.setVisibility(View.VISIBLE);
                    } else {
                        llWageProposalED.setVisibility(View.GONE);

                        // when both pay sheet total and wage proposal total are shown but wage
                        // proposal is empty for that wage type show proposal layout but hide the
                        // dividing line
                        if (isTotal) {
                            llWageProposalSeparatorED.setVisibility(View.GONE);
                        }
                    }

                } else {
                    llWageProposalED.setVisibility(View.GONE);

                    if (isTotal) {
                        llWageProposalSeparatorED.setVisibility(View.GONE);
                    }
                }
                // proposals )

                //hide last wage separator line
                if (wageCounter == size - 1) {
                    // The counter runs over all wages, valid or not. The separator hidden here
                    // belongs to the row built for the list's last item.
                    llWageProposalSeparatorED.setVisibility(View.GONE);
                }

                LinearLayout llPaySheetED = view.findViewById(R.id.llPaySheetED);
                // in this case show only total
                if (isTotal) {
                    llPaySheetED.setVisibility(View.GONE);
                    llWageProposalED.setPadding(0, padding, 0, padding);
                } else {
                    llPaySheetED.setVisibility(View.VISIBLE);
                    llWageProposalED.setPadding(0, 0, 0, padding);
                }

                binding.content.llWagesContent.llWagesContentED.addView(view);
            }
        }
    }

    /**
     * Scans the list in order and returns the first proposal whose wage type id matches, or null
     * when none matches.
     */
    private SProposedWageTypeValues getWageProposalByTypeId(List<SProposedWageTypeValues> proposedWageTypeValues, Integer wageTypeId) {
        Functions.logD("TEST", "getWageProposalByTypeId: " + wageTypeId);
        for (SProposedWageTypeValues wageProposal : proposedWageTypeValues) {
            if (wageProposal.getWageTypeId() == wageTypeId) {
                return wageProposal;
            }
        }
        return null;
    }

    @Override
    public void setTeamSheetLayout(boolean hasTeamSheet) {
        binding.content.teamSheetLayout.setVisibility(hasTeamSheet ? View.VISIBLE : View.GONE);
    }

    private void initFab() {
        // The calendar button is shown only for assignments. Its icon reflects the calendar state
        // that the presenter reports.
        binding.fabCalendar.setVisibility(isAssignment ? View.VISIBLE : View.GONE);

        if (isAssignment) {
            setFabCalendarImage(presenter.isItemSavedToCalendar(null));
        }
    }

    @Override
    public void setFabCalendarImage(boolean isInCalendar) {
        binding.fabCalendar.setImageResource(isInCalendar ? R.drawable.btn_remove_from_calendar : R.drawable.btn_add_to_calendar);
    }

    @Override
    public void setActionButtons(int state, boolean isApplyOnlyForWholeProject) {
        // All four action controls are hidden first, so each status below only turns on what it
        // needs. Statuses without a case keep them all hidden.
        invalidateButtons();
        Enums.Status status = Enums.Status.getStatusByState(state);
        // Whole-project-only assignments that are not yet assigned, provisional or confirmed show
        // the notice and no buttons at all.
        boolean showEntireProjectMessage = isApplyOnlyForWholeProject && status != Enums.Status.ASSIGNED && status != Enums.Status.ASSIGNED_PROVISIONAL && status != Enums.Status.CONFIRMED;

        binding.content.llEntireProjectOnly.setVisibility(showEntireProjectMessage ? View.VISIBLE : View.GONE);

        if (showEntireProjectMessage) {
            return;
        }

        SAssignment assignment = presenter.getAssignment();
        // An assignment counts as locked when its lock flag is 1 or its status is provisional
        // assignment.
        boolean isAssignmentLocked = assignment.getIsLocked() == 1 || assignment.getStatus() == Enums.Status.ASSIGNED_PROVISIONAL.getState();
        ContentAssignmentDetailsBinding content = binding.content;
        switch (status) {
            // Invited shows remarks and the ignore button even when locked. Only the apply pair
            // depends on the lock.
            case INVITED:
                content.remarksLayout.setVisibility(View.VISIBLE);
                content.appliedButtons.setVisibility(isAssignmentLocked ? View.GONE : View.VISIBLE);
                content.btnIgnore.setVisibility(View.VISIBLE);
                return;
            // Ignored invitations get no ignore button. Remarks and the apply pair are hidden when
            // locked.
            case INVITED_IGNORED:
                content.remarksLayout.setVisibility(isAssignmentLocked ? View.GONE : View.VISIBLE);
                content.appliedButtons.setVisibility(isAssignmentLocked ? View.GONE : View.VISIBLE);
                return;
            // Past assignments show no action. Future ones show remarks and the confirm or sign
            // button.
            case ASSIGNED:
                if (!presenter.isAssignmentInThePast()) {
                    content.remarksLayout.setVisibility(View.VISIBLE);
                    updateConfirmAndSignButton(assignment);
                }
                break;
            case APPLIED:
            case APPLIED_MAYBE:
                content.remarksLayout.setVisibility(View.VISIBLE);
                content.btnLongAction.setVisibility(View.VISIBLE);
                content.btnLongAction.setText(R.string.action_sign_off);
                break;
            // Provisional assignments offer sign-off only when they were auto-assigned.
            case ASSIGNED_PROVISIONAL:
                if (assignment.getAutoAssigned() == 1) {
                    content.remarksLayout.setVisibility(View.VISIBLE);
                    content.btnLongAction.setVisibility(View.VISIBLE);
                    content.btnLongAction.setText(R.string.action_sign_off);
                }
                break;
            // Confirmed future assignments get no remarks field, only the long button that
            // updateConfirmAndSignButton chooses.
            case CONFIRMED:
                if (!presenter.isAssignmentInThePast()) {
                    updateConfirmAndSignButton(assignment);
                }
                break;
        }
    }

    public void updateConfirmAndSignButton(SAssignment assignment) {
        boolean isConfirmed = assignment.getStatus() == Enums.Status.CONFIRMED.getState();
        boolean isContract = assignment.hasContract();
        boolean isConfirm = assignment.hasConfirm();
        // The button shows when there is a contract, or when confirmation is needed and not yet
        // done. With a contract and confirmation needed but not done, it reads "confirm and sign".
        // With a contract otherwise, it reads "sign". Without a contract it reads "confirm". For
        // example, no contract, confirmation needed and status ASSIGNED shows "confirm", while no
        // contract and status CONFIRMED hides the button.
        boolean showContractButton = !(!isContract && (isConfirmed || !isConfirm));
        int text = isContract ? (isConfirm ? (isConfirmed ? R.string.action_sign : R.string.action_confirm_sign) : R.string.action_sign) : R.string.action_confirm;
        binding.content.btnLongAction.setText(text);
        binding.content.btnLongAction.setVisibility(showContractButton ? View.VISIBLE : View.GONE);

    }

    public void invalidateButtons() {
        ContentAssignmentDetailsBinding content = binding.content;
        content.appliedButtons.setVisibility(View.GONE);
        content.btnIgnore.setVisibility(View.GONE);
        content.btnLongAction.setVisibility(View.GONE);
        content.remarksLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLocationNotFound() {
        // Replaces the map with a no-location image and hides the directions button. The open-map
        // button keeps its visibility.
        binding.content.mapContent.ivNoLocation.setVisibility(View.VISIBLE);
        View fragmentMap = findViewById(R.id.map);
        if (fragmentMap != null) {
            fragmentMap.setVisibility(View.GONE);
        }

        binding.content.mapContent.ibMapDirections.setVisibility(View.GONE);
    }

    @Override
    public void showAssignedProvisionalMessage() {
        boolean show = presenter.getAssignment().getStatus() == Enums.Status.ASSIGNED_PROVISIONAL.getState();
        binding.content.tvAssignedProvisionalMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTimestamps(boolean show) {
        // Each of the timestamps and work data entries re-checks the spacer after changing its own
        // visibility.
        binding.content.llTimestamps.setVisibility(show ? View.VISIBLE : View.GONE);
        handleTimestampWorkDataSpace();
    }

    @Override
    public void showCheckIns(boolean show) {
        binding.content.llCheckins.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCheckInsState(boolean isNotificationBroadcastIgnored) {
        // An ignored notification broadcast switches the check-ins icon to the no-connection
        // image.
        if (isNotificationBroadcastIgnored) {
            binding.content.imgCheckins.setImageResource(R.drawable.ic_button_check_ins_no_connections);
        } else {
            binding.content.imgCheckins.setImageResource(R.drawable.ic_button_check_ins);
        }
    }

    @Override
    public void showAddWorkData(boolean show) {
        binding.content.llWorkdata.setVisibility(show ? View.VISIBLE : View.GONE);
        handleTimestampWorkDataSpace();
    }

    @Override
    public void finishWithResult(Intent intent) {
        // The presenter's openOptions is added under key_wage_proposals_open to every result this
        // screen returns.
        intent.putExtra("key_wage_proposals_open", presenter.openOptions);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void handleTimestampWorkDataSpace() {
        Space space = findViewById(R.id.sp_timestamps_workdata_space);
        // The spacer between timestamps and work data shows only when both entries are visible.
        if (binding.content.llTimestamps.getVisibility() == View.VISIBLE && binding.content.llWorkdata.getVisibility() == View.VISIBLE) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContactName(String fullName) {
        binding.content.tvContactName.setText(fullName);
    }

    @Override
    public void hideContactView() {
        binding.content.llContactView.setVisibility(View.GONE);
    }

    @Override
    public void showClientName(String fullName) {
        binding.content.tvClientName.setText(fullName);
    }

    @Override
    public void hideClientView() {
        binding.content.llClientView.setVisibility(View.GONE);
    }

    @Override
    public void setPlannerName(String fullName) {
        binding.content.plannerContent.tvPlannerName.setText(fullName);
    }

    @Override
    public void hidePlannerView() {
        binding.content.plannerContent.llPlannerView.setVisibility(View.GONE);
    }

    @Override
    public void showPlannerView() {
        binding.content.plannerContent.llPlannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTeamNumber(int numberOfMembers) {
        // The count is both the plural selector and the format argument, so 1 picks the singular
        // wording with "1" in it.
        binding.content.tvTeamNumber.setText(getResources().getQuantityString(R.plurals.employees_nr, numberOfMembers, numberOfMembers));
    }

    @Override
    public String getRemarks() {
        return binding.content.etRemarks.getText().toString();
    }

    @Override
    public void clearRemarks() {
        binding.content.etRemarks.setText("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results, including the storage request for the contract download, are handed
        // to the presenter.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openNewMessageScreen(View v) {
        SAssignment assignment = presenter.getAssignment();
        // A missing or invalid assignment closes the screen instead of opening a message.
        if (assignment == null || !assignment.isValid()) {
            finish();
            return;
        }
        Intent intent = new Intent(this, ReplyToConversationActivity.class);
        intent.putExtra("key_subject", getToolbarTitle(assignment.getEventProjectName(), assignment.getEventName()));
        intent.putExtra("key_is_new_message", true);
        SUser user = new SUser();
        // Only the planner button fills in the recipient. Any other view sends an empty SUser and
        // no key_send_to.
        if (v.getId() == NEW_PLANNER_MESSAGE) {
            user.setUserId(assignment.getPlannerId());
            user.setUserType("planner");
            user.setName(assignment.getPlannerNameString());

            // The recipient label is the planner name currently shown in the planner section.
            intent.putExtra("key_send_to", binding.content.plannerContent.tvPlannerName.getText().toString());
        }

        intent.putExtra("key_user", new Gson().toJson(user));

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        try {
            SAssignment assignment = presenter.getAssignment();
            // The assignment counts as changed when its status or calendar state differs from the
            // launch snapshot. For example, INVITED at launch and APPLIED now returns the
            // assignment as JSON.
            boolean isChanged = assignment != null && (initialStatus != assignment.getStatus() || isAddedToCalender != presenter.isItemSavedToCalendar(null));
            if (isChanged) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("key_assignment", new Gson().toJson(assignment));
                finishWithResult(returnIntent);
            } else if (presenter.openOptions != null) {
                finishWithResult(new Intent());
            } else {
                super.onBackPressed();
            }
        } catch (Exception ex) {
            // Any exception is printed and the screen stays open.
            ex.printStackTrace();
        }
    }

    @Override
    public void addProjectDetailsDynamicFormView(LinearLayout linearLayout) {
        if (linearLayout != null) {
            // Binds the dynamic container layout against the root view to reach its container and
            // separator.
            ProjectDynamicContainerBinding binding = ProjectDynamicContainerBinding.bind(this.binding.getRoot());
            LinearLayout llProjectDetailsDynamicContainer = binding.llProjectDetailsDynamicContainer;
            // Existing content is removed, so each call replaces the form instead of adding
            // another one.
            llProjectDetailsDynamicContainer.removeAllViews();

            llProjectDetailsDynamicContainer.addView(linearLayout);
            llProjectDetailsDynamicContainer.setVisibility(View.VISIBLE);

            binding.llSeparatorProjectDetailsDynamicContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addEventDetailsDynamicFormView(LinearLayout linearLayout) {
        if (linearLayout != null) {
            LinearLayout llDynamicContainer = binding.content.llDynamicContainer;
            llDynamicContainer.removeAllViews();

            llDynamicContainer.addView(linearLayout);
            llDynamicContainer.setVisibility(View.VISIBLE);

            // The event form also turns on the separator line that belongs to the project
            // container.
            ProjectDynamicContainerBinding binding = ProjectDynamicContainerBinding.bind(this.binding.getRoot());
            binding.llSeparatorProjectDetailsDynamicContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showConfirmPopup(int state) {
        // Every state other than CONFIRMED counts as sign-off. CONFIRMED leads to
        // presenter.confirm, and any other state leads to signOffAssignment. Cancelling the popup
        // releases the UI block.
        boolean isSignOff = state != Enums.Status.CONFIRMED.getState();
        PopupUtils.showPopUpForStatus(getContext(), isSignOff, (dialog, which) -> {
            if (isSignOff) {
                presenter.signOffAssignment();
            } else {
                presenter.confirm();
            }
        }, (dialogInterface, i) -> setUiBlocked(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private void checkInsUploaded(Intent intent) {
        presenter.checkInsUploaded(intent);
    }

    @Override
    public void invalidateView() {
        LinearLayout llDynamicContainer = binding.content.llDynamicContainer;
        // Switching to GONE and back to VISIBLE requests a new layout pass for the dynamic
        // content.
        llDynamicContainer.setVisibility(View.GONE);
        llDynamicContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReportingForms(List<SReportingForms> reportingForms) {
        // A null or empty list hides the section. Otherwise the rows are rebuilt from scratch.
        if (reportingForms != null && reportingForms.size() > 0) {
            binding.content.llReportingFormsContent.removeAllViews();
            binding.content.llReportingForms.setVisibility(View.VISIBLE);

            int size = reportingForms.size();
            // The submitted label is read once and reused for each row.
            String submitted = getString(R.string.submitted);

            for (int counter = 0; counter < size; counter++) {
                inflateReportFormsItems(reportingForms.get(counter), submitted);
            }
        } else {
            binding.content.llReportingForms.setVisibility(View.GONE);
        }
    }

    private void inflateReportFormsItems(SReportingForms sReportingForms, String submitted) {
        @SuppressLint({"InflateParams", "ViewHolder"}) View view = LayoutInflater.from(this).inflate(R.layout.row_reporting_forms, binding.content.llReportingForms, false);

        ImageView imgName = view.findViewById(R.id.img_name);
        TextView tvName = view.findViewById(R.id.txt_name);
        tvName.setText(sReportingForms.getName());

        TextView tvRequired = view.findViewById(R.id.txt_required);
        TextView tvSubmitted = view.findViewById(R.id.txt_submitted);
        ConstraintLayout clItem = view.findViewById(R.id.cl_item);

        fillReportFormValues(sReportingForms, submitted, imgName, tvRequired, tvSubmitted, clItem);

        binding.content.llReportingFormsContent.addView(view);
    }

    private void fillReportFormValues(SReportingForms sReportingForms, String submitted, ImageView imgName, TextView tvRequired, TextView tvSubmitted, ConstraintLayout clItem) {
        SReportingFormsSettings settings = sReportingForms.getSettings();
        int submissions = sReportingForms.getSubmissions();
        // A required form that already has submissions is handled like an optional one.
        boolean isRequired = settings.isRequired() && submissions == 0;
        boolean isMultiSubmissions = settings.isAllowMultiSubmissions();

        // There are four cases. Required and never submitted shows "required" and opens on tap.
        // Submitted with multiple submissions allowed shows the count, so 3 gives the submitted
        // text followed by "(3)", and stays tappable. Submitted with a single submission allowed
        // shows only the label and gets no click listener. Not required and never submitted opens
        // on tap and shows no label.
        if (isRequired) {
            tvRequired.setVisibility(View.VISIBLE);
            tvSubmitted.setVisibility(View.GONE);
            imgName.setSelected(false);
            clItem.setOnClickListener(v -> presenter.openReportFormsWebViewScreen(sReportingForms));
        } else {
            tvRequired.setVisibility(View.GONE);
            if (submissions > 0) {
                tvSubmitted.setVisibility(View.VISIBLE);
                // The selected state of the icon marks forms that have at least one submission.
                imgName.setSelected(true);
                if (isMultiSubmissions) {
                    tvSubmitted.setText(submitted + "(" + submissions + ")");
                    clItem.setOnClickListener(v -> presenter.openReportFormsWebViewScreen(sReportingForms));
                } else {
                    tvSubmitted.setText(submitted);
                }
            } else {
                tvSubmitted.setVisibility(View.GONE);
                imgName.setSelected(false);
                clItem.setOnClickListener(v -> presenter.openReportFormsWebViewScreen(sReportingForms));
            }
        }
    }

    public void openTeamLeadApp() {
        // Hands the context and the presenter to TeamLeadAppHelper. The UI block set by the click
        // is not released here.
        new TeamLeadAppHelper().openNotifications(getContext(), presenter);
    }
}
