/*
 * Shows one project taken from the App singleton, with its name, dates, planner, locations, an
 * optional map, a planning-progress bar and an expandable list of its invitations, and lets the
 * user apply, ignore or sign off from them. onCreate binds the views, then startActivity reads the
 * shared project and closes the screen at once if it has no assignments. Otherwise four presenters
 * are created: project details, location, dynamic forms and invitations, the first and last
 * sharing one HomeRealm. They call back into the View methods here, chiefly showInvitationsList,
 * which builds the list adapter that most later handlers rely on. Filter and assignment-detail
 * screens report back through onActivityResult, and on back the updated assignments are handed to
 * App before the screen closes.
 */
package com.lansario.lansario.ui.projectdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.gallavel.timeprogressview.DimensionUtils;
import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.assignment.SAssignmentStatistics;
import com.lansario.lansario.model.messages.SUser;
import com.lansario.lansario.ui.eventinvitations.ActionParams;
import com.lansario.lansario.ui.eventinvitations.ClosedForApplicationFilterItem;
import com.lansario.lansario.ui.eventinvitations.EFilterType;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsContract;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsPresenter;
import com.lansario.lansario.ui.eventinvitations.FilterActivity;
import com.lansario.lansario.ui.eventinvitations.FilterItem;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsBaseAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.eventinvitations.adapters.Positions;
import com.lansario.lansario.ui.eventinvitations.adapters.PositionsView;
import com.lansario.lansario.ui.eventinvitations.adapters.ProjectDetailsInvitationsAdapter;
import com.lansario.lansario.ui.home.HomeRealm;
import com.lansario.lansario.ui.replytoconversation.ReplyToConversationActivity;
import com.lansario.lansario.utils.AppBarStateChangeListener;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.PopupUtils;
import com.lansario.lansario.views.CustomTextViewFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the views of four contracts plus the map callback, so each presenter created in
 * initPresenters reports to this one screen.
 */
public class ProjectDetailsActivity extends ProjectDetailsParentActivity
        implements ProjectDetailsContract.View, ProjectDetailsDynamicFormsContract.View,
        LocationContract.View, EventInvitationsContract.View, OnMapReadyCallback {

    /**
     * Tracks whether the invitation groups are expanded. It starts true because
     * showInvitationsList calls expandAll; the imgGroupAll listener flips it.
     */
    boolean isExpanded = true;

    /**
     * Created in showInvitationsList, so it stays null until the invitations presenter first
     * delivers results; the select-all, header and swipe callbacks dereference it.
     */
    private ProjectDetailsInvitationsAdapter invitationsAdapter;

    /**
     * Created once in initProjectInvitationPresenter; holds the filters, the full invitation list
     * and the project rebuilt with new data.
     */
    private EventInvitationsPresenter invitationsPresenter;

    /**
     * Rebuilt with each adapter in showInvitationsList; the expand/collapse toggle reads its group
     * state.
     */
    private RecyclerViewExpandableItemManager itemManager;

    /**
     * Holds the current project status, which showInvitationsList compares with the refreshed
     * project to decide whether to re-filter or repaint.
     */
    private ProjectDetailsPresenter presenter;
    /**
     * Only created when the project has exactly one location, so it remains null for projects with
     * several or none.
     */
    private LocationPresenter locationPresenter;

    /**
     * A single instance is passed to both the project-details and the invitations presenter.
     */
    private HomeRealm baseRealm;

    // < GUI
    @BindView(R.id.tvEntireProject)
    CustomTextViewFont tvEntireProject;

    // < Planner Progress
    @BindView(R.id.llPlannerProgress)
    ConstraintLayout llPlannerProgress;

    /**
     * Container of the planning-progress bar, shown or hidden with llPlannerProgress.
     */
    @BindView(R.id.rlPlanningProgress)
    View rlPlanningProgress;

    /**
     * Filled part of the bar; setProgressPercent sets its width as a share of
     * tpvPlanningProgressTotal.
     */
    @BindView(R.id.tpvPlanningProgress)
    View tpvPlanningProgress;

    /**
     * Full-width track of the bar; its measured width is the 100 % reference.
     */
    @BindView(R.id.tpvPlanningProgressTotal)
    View tpvPlanningProgressTotal;

    /**
     * Shows how many positions are assigned, summed over all assignments in showPlannerProgress.
     */
    @BindView(R.id.txtFilledPositions)
    CustomTextViewFont txtFilledPositions;

    /**
     * Shows total minus assigned positions.
     */
    @BindView(R.id.txtFreePositions)
    CustomTextViewFont txtFreePositions;

    @BindView(R.id.ll_planner_view)
    LinearLayout llPlannerView;
    // Planner Progress />

    // GUI />

    @OnClick(R.id.btnSignOff)
    public void actionSignOff() {
        // A null event-id list tells the popup to act on the current selection through sendAction
        // instead of a swipe.
        showSignOffPopup(null, false);
    }

    @OnClick(R.id.btnApply)
    public void actionApply() {
        // Sends the APPLIED state for whatever the invitations presenter currently has selected.
        invitationsPresenter.sendAction(Enums.Status.APPLIED.getState());
    }

    @OnClick(R.id.btnIgnore)
    public void actionIgnore() {
        // Same path as apply, with the INVITED_IGNORED state.
        invitationsPresenter.sendAction(Enums.Status.INVITED_IGNORED.getState());
    }

    @OnClick(R.id.llMessage)
    void onClickMessage(View view) {
        // The UI-block flag is set before the work starts so a second quick tap is ignored while
        // the first is being handled.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            openNewMessageScreen();
        }
    }

    @OnClick(R.id.btn_back)
    void onClickBack(View view) {
        // Guarded like the other taps; onBackPressed then hands the updated assignments to App.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            onBackPressed();
        }
    }

    @OnClick(R.id.llFilters)
    void onClickFilter(View view) {
        // Opens the filter screen for result; the choice comes back in onActivityResult.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            openFilterScreen();
        }
    }

    @OnClick(R.id.llDirections)
    void onClickDirections(View view) {
        // Offline means the map call is skipped and the block flag is reset at once, so the button
        // stays usable.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            // With no connection the UI is unblocked again.
            if (Functions.isOnline(this, true)) locationPresenter.navigateMap();
            else setUiBlocked(false);
        }
    }

    @OnClick(R.id.llOpenMap)
    void onClickOpenMap(View view) {
        // Same online check as directions, but opens the map rather than navigation.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            if (Functions.isOnline(this, true)) locationPresenter.openMap();
            else setUiBlocked(false);
        }
    }

    @OnClick(R.id.txtShowMap)
    void onClickShowMap(View view) {
        // Not guarded by the block flag; it only toggles the map card's visibility.
        showMap();
    }

    /**
     * When the groups hold invitations of different kinds, select-all is refused through a popup
     * that also unticks the box; otherwise the box's state is pushed to every group and the list
     * is redrawn once at the end.
     */
    @OnClick(R.id.cbSelectAll)
    void onCheckChanged() {
        if (invitationsAdapter.hasMixedInvitations()) {
            showMixedInvitationsPopup();
        } else {
            int countGroup = invitationsAdapter.getGroupCount();

            for (int i = 0; i < countGroup; i++) {
                invitationsAdapter.handleOnGroupCheckChanged(cbSelectAll.isChecked(), i);
            }

            invitationsAdapter.notifyDataSetChangedCustom();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before the toolbar and startActivity touch any bound
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbarProjectDetails);
        // This is the private no-argument method below, not the Activity method that takes an
        // Intent.
        startActivity();
    }

    private void startActivity() {
        // getProject reads the shared App field each time; a null project or an empty assignment
        // list closes the screen.
        EventInvitationsProject project = getProject();
        if (getProject() != null && getProject().getAssignments() != null && getProject().getAssignments().size() > 0) {
            // Screen fields are filled before the presenters start, so callbacks from them find
            // the views already populated.
            populateScreen(project);
            initPresenters(project);

            initMap();
            // The first assignment's whole-project flag decides for all of them: only then is the
            // action flow started by layout or by collapsing the app bar.
            if (project.getAssignments().get(0).isApplyOnlyForWholeProject()) {
                listenForRvGlobalViewTree();
                listenForScrollOffsetChange();
            }
        } else {
            finish();
        }
    }

    private void listenForScrollOffsetChange() {
        // Whenever the app bar fully collapses the adapter starts its action flow; any other state
        // hides the bottom action bar.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    invitationsAdapter.startActionFlow();
                } else {
                    hideBottomView();
                }
            }
        });
    }

    private void listenForRvGlobalViewTree() {
        // Runs once after the first layout; the listener removes itself first so later layouts do
        // not repeat the check.
        rvInvitations.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvInvitations.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // An empty list has no last child, so nothing is measured.
                Integer lastIndex = rvInvitations.getChildCount() - 1;
                if (lastIndex < 0) return;

                // Bottom of the last row relative to the list, added to the list's screen top.
                // Example: top 600 plus bottom 900 is 1500, under a 1920 pixel screen, so the
                // whole list is visible and the action flow starts now.
                int viewBottom = rvInvitations.getChildAt(rvInvitations.getChildCount() - 1).getBottom();
                int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                int[] myNativeLocation = {0, 0};

                rvInvitations.getLocationOnScreen(myNativeLocation);
                int left = myNativeLocation[0];
                int top = myNativeLocation[1];

                // the whole list fits on screen, so no collapse will trigger the action flow
                if (top + viewBottom < height) {
                    invitationsAdapter.startActionFlow();
                }
            }
        });
    }

    private void initPresenters(EventInvitationsProject project) {
        // The status integer is turned into the enum the project-details presenter keeps.
        int projectId = project.getId();
        Enums.Status projectStatus = Enums.Status.getStatusByState(project.getStatus());

        baseRealm = new HomeRealm();

        // Order matters: the shared realm must exist before the first presenter, and the
        // invitations presenter is last because its results trigger showInvitationsList, which
        // reads presenter.
        initProjectDetailsPresenter(projectId, projectStatus);

        initLocationPresenter(project);
        initProjectDetailsDynamicFormsPresenter(projectId);

        // The cast requires the project's assignment list to be an ArrayList at runtime.
        initProjectInvitationPresenter((ArrayList<SAssignment>) project.getAssignments(), project);
    }

    private void initProjectInvitationPresenter(ArrayList<SAssignment> assignments, EventInvitationsProject project) {
        // Built with this screen, the shared realm and the project id; start, initFilters and
        // getAssignmentsResult then run in that order, so filters exist before the assignments are
        // filtered.
        invitationsPresenter = new EventInvitationsPresenter(this, baseRealm, null, project.getId(), null);
        invitationsPresenter.start();
        invitationsPresenter.initFilters();
        invitationsPresenter.getAssignmentsResult(assignments);
    }

    /**
     * A null adapter is ignored. Otherwise the redraw is posted to the main looper, so it runs
     * after the current main-thread work such as attaching the list.
     */
    private void refreshAdapter(EventInvitationsBaseAdapter adapter) {
        if (adapter == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> adapter.notifyDataSetChangedCustom());
    }

    /* < CONTROLLERS */

    /**
     * Initialise the presenter
     */
    private void initProjectDetailsPresenter(int projectId, Enums.Status projectStatus) {
        // Started immediately; the project status held here is later compared in
        // showInvitationsList.
        presenter = new ProjectDetailsPresenter(this, baseRealm, projectId, projectStatus);
        presenter.start();
    }

    private void initLocationPresenter(EventInvitationsProject project) {
        // With one location the set's only element is the address given to the location presenter.
        if (project.hasOneLocation()) {
            Set<String> set = project.getLocation();
            locationPresenter = new LocationPresenter(this, set.iterator().next());
            locationPresenter.start();
        }
    }

    private void initProjectDetailsDynamicFormsPresenter(int projectId) {
        // Not kept in a field; it reports through addProjectDetailsDynamicFormView.
        new ProjectDetailsDynamicFormsPresenter(this, projectId).start();
    }
    /* CONTROLLERS /> */

    /* < MAP */

    private void initMap() {
        // Offline shows the offline popup and never requests the map, so onMapReady does not run.
        if (Functions.isOnline(this)) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {

                try {
                    // Any exception from the map request is printed and the screen carries on
                    // without a map.
                    mapFragment.getMapAsync(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Location.showCustomOfflinePopup(this);
        }
    }


    /**
     * Called once the map is available; hands it to the location presenter, if any.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is ignored when no location presenter exists, that is when the project does not
        // have exactly one location.
        if (locationPresenter != null) locationPresenter.onMapReady(googleMap);
    }

    /* MAP /> */

    /* < GETTERS */
    private EventInvitationsProject getProject() {
        // The project is placed in App before this screen opens and cleared in onDestroy.
        return App.getInstance().getEventInvitationsProject();
    }
    /* GETTERS /> */

    /* LIFE CYCLE */
    private void populateScreen(EventInvitationsProject project) {
        // Called at start and again from showInvitationsList with the refreshed project.
        populateProjectDetails(project);
        populateLocations(project);
    }


    @Override
    protected void onDestroy() {
        // Called before clearing; isChangingConfigurations separates a rotation from a real close.
        super.onDestroy();
        // Clears the shared project so a later launch cannot show stale data; startActivity then
        // finishes if no new project was set. A recreated screen keeps it.
        if (!isChangingConfigurations())
            App.getInstance().setEventInvitationsProject(null);
    }


    /**
     * update project details in GUI
     */
    @SuppressLint("SimpleDateFormat")
    private void populateProjectDetails(EventInvitationsProject p) {
        // Title
        txtProjectName.setText(p.getName());
        // The name appears both in the collapsing header and the toolbar.
        tvToolbarTitle.setText(p.getName());

        // Start and end dates are joined with " - " into one range without the year.
        String start = Functions.getDateAsStringWithoutYear(p.getStartTimestamp());
        String end = Functions.getDateAsStringWithoutYear(p.getEndTimestamp());
        String date = start + " - " + end;
        txtProjectDate.setText(date);

        // project details functions.
        txtProjectDetailsFunction.setText(p.getProjectDetailsFunctionsString());

        // positions
        new PositionsView().populatePositionViews(p, txtPositions, txtApplied);
        // planner
        txtPlannerName.setText(ProjectDetails.getPlannerString(p.getAssignments()));
        // The planner row is always made visible here, even when the planner string is empty.
        llPlannerView.setVisibility(View.VISIBLE);

        // bg color
        Enums.Status projectStatus = Enums.Status.getStatusByState(p.getStatus());

        // When the project is applied or applied-maybe, the applied label uses the dark yellow
        // colour; any other status uses the APPLIED status colour.
        if (projectStatus == Enums.Status.APPLIED ||
                projectStatus == Enums.Status.APPLIED_MAYBE) {

            @ColorRes int yellowColorID = R.color.darkYellow;
            @DrawableRes int switchDrawableID = R.drawable.selector_switch_bg_applied_dark;
            configureAppliedViews(yellowColorID, switchDrawableID);
        } else {
            @ColorRes int yellowColorID = Enums.Status.APPLIED.getColorId();
            @DrawableRes int switchDrawableID = R.drawable.selector_switch_bg_applied;
            configureAppliedViews(yellowColorID, switchDrawableID);
        }

        // bg color
        int bgColorId = projectStatus.getColorId();

        // The status colour is applied to the app bar, toolbar, show-all strip, collapsing scrim
        // and status bar so the header reads as one colour.
        appBar.setBackgroundResource(bgColorId);

        toolbarProjectDetails.setBackgroundResource(bgColorId);
        llShowAllContainer.setBackgroundResource(bgColorId);

        // change statusbar color
        toolbarLayout.setContentScrimResource(bgColorId);
        getWindow().setStatusBarColor(getResources().getColor(bgColorId));
    }


    /**
     * update locations in GUI
     */
    private void populateLocations(EventInvitationsProject p) {
        // The location set feeds both the text and the decision whether a map can be shown.
        Set<String> location = p.getLocation();

        txtLocation.setText(ProjectDetails.getLocationsString(location));

        // Only a single location gets the show-map toggle; otherwise the toggle and the map card
        // are both hidden.
        if (p.hasOneLocation()) {
            txtShowMap.setVisibility(View.VISIBLE);
        } else {
            txtShowMap.setVisibility(View.GONE);
            cardMap.setVisibility(View.GONE);
        }
    }
    /* LIFE CYCLE /> */

    /* < EventInvitationsContract.View */
    @Override
    public void refreshAssignmentItem(List<SAssignment> results) {
        // The delivered results are not used directly; reFilter rebuilds the list from the
        // presenter's own data and filters.
        invitationsPresenter.reFilter();
    }

    @Override
    public void setActionButtons(int state) {
        // nothing to do on this screen
    }


    @Override
    public void populateInvitationsHeader(int size, boolean showInvitations) {
        // The invitations header appears only for whole-project lists in which nothing is applied
        // yet; then the count is shown and select-all is hidden.
        boolean hasMixedInvitations = invitationsAdapter.hasMixedInvitations();

        if (showInvitations && !invitationsPresenter.hasAtLeastOneApplied()) {

            llInvitationsContainer.setVisibility(View.VISIBLE);
            cbSelectAll.setVisibility(View.GONE);

            // Example: with 3 unlocked invitations the header reads the invitations label followed
            // by " (3)".
            txtInvitations.setText(getString(R.string.project_details_invitations) + " (" + size + ")");

            // Uniform invitations are ticked and locked; mixed ones are left unticked and
            // editable.
            if (!hasMixedInvitations) {
                cbInvitations.setChecked(true);
                cbInvitations.setEnabled(false);
            } else {
                cbInvitations.setChecked(false);
                cbInvitations.setEnabled(true);
            }

        } else {

            // Without the header the select-all box is shown instead and can only be used when
            // there is at least one invitation.
            llInvitationsContainer.setVisibility(View.GONE);
            cbSelectAll.setVisibility(View.VISIBLE);
            cbSelectAll.setEnabled(size != 0);
        }

    }

    /**
     * Resolves the colour resource and applies it to the applied counter text.
     */
    private void configureAppliedViews(@ColorRes int yellowColorID, @DrawableRes int switchBgDrawableID) {
        int color = ContextCompat.getColor(getContext(), yellowColorID);
        txtApplied.setTextColor(color);
    }

    private void openFilterScreen() {
        // The filters are sent to FilterActivity as JSON, with counts recalculated from all
        // invitations right before opening.
        Intent intent = new Intent(this, FilterActivity.class);
        Gson gson = new Gson();

        // Counts every invitation by status, regardless of the current filter.
        Positions positions = getCountsForPseudoFilter();
        List<FilterItem> projectDetailsFilters = invitationsPresenter.getFilters();

        // populate counts.
        projectDetailsFilters.get(1).setCount(positions.getInvitedSize());
        // Positions 1 to 4 of the presenter's filter list take the invited, applied, ignored and
        // denied counts, so the list from initFilters must hold at least five items in that order;
        // position 0 is left as is.
        projectDetailsFilters.get(2).setCount(positions.getAppliedSize());
        projectDetailsFilters.get(3).setCount(positions.getIgnoredSize());
        projectDetailsFilters.get(4).setCount(positions.getDeniedSize());

        // A closed-for-application filter is found by class or by type; each match gets the count,
        // and if none exists a new one is appended to the presenter's own list.
        boolean found = false;

        for (FilterItem filterItem : projectDetailsFilters) {
            if (filterItem instanceof ClosedForApplicationFilterItem ||
                    filterItem.getType() == EFilterType.CLOSED_FOR_APPLICATION) {

                filterItem.setCount(positions.getClosedForApplication());
                found = true;
            }
        }

        if (!found) {
            ClosedForApplicationFilterItem closedFilter = new ClosedForApplicationFilterItem(this);
            closedFilter.setCount(positions.getClosedForApplication());
            projectDetailsFilters.add(closedFilter);
        }

        // Count display and a title string resource go along with the JSON filters.
        intent.putExtra("key_filters", gson.toJson(projectDetailsFilters));
        intent.putExtra("key_filters_show_counts", true);
        intent.putExtra("key_filters_title", R.string.show_invitations);
        // Request code REQUEST_CODE_FILTERS is matched in onActivityResult to read the chosen
        // filters back.
        startActivityForResult(intent, Constants.REQUEST_CODE_FILTERS);
    }

    /**
     * Each assignment is counted in at most one status bucket, and also in the closed bucket when
     * closed and not applied or provisionally assigned. Example: invited-and-closed,
     * applied-and-closed, denied gives invited 1, applied 1, denied 1, closed 1.
     */
    public Positions getCountsForPseudoFilter() {
        List<SAssignment> assignments = invitationsPresenter.getAllInvitations();

        int all = assignments != null ? assignments.size() : 0;
        int invited = 0;
        int applied = 0;
        int ignored = 0;
        int denied = 0;
        int closedForApplication = 0;

        for (SAssignment assignment : assignments) {
            int status = assignment.getStatus();

            // Applied and provisionally assigned share one bucket in the filter counts.
            boolean appliedAssigned = ((status == Enums.Status.APPLIED.getState()) ||
                    (status == Enums.Status.ASSIGNED_PROVISIONAL.getState()));

            if (status == Enums.Status.INVITED.getState()) {
                invited++;
            } else if (appliedAssigned) {
                applied++;
            } else if (status == Enums.Status.INVITED_IGNORED.getState()) {
                ignored++;
            } else if (status == Enums.Status.DENIED.getState()) {
                denied++;
            }

            if (assignment.isClosedForApplication() && !appliedAssigned) closedForApplication++;
        }

        return new Positions(all, invited, applied, ignored, denied, closedForApplication);
    }

    @Override
    public void onBackPressed() {
        try {
            // The refreshed assignments are stored in App so the previous screen can pick them up;
            // if this throws before finish, the trace is printed and the screen stays open.
            List<SAssignment> assignments = invitationsPresenter.getProjectWithNewData().getAssignments();
            App.getInstance().setAssignmentResultsFromProjectDetails(assignments);
            finish();
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /* EventInvitationsContract.View /> */

    /* < EventInvitationsBaseProjectsView */

    /**
     * Show invitations in partial view
     *
     * @param results
     */
    @Override
    public void showInvitationsList(List<SAssignment> results) {

        // The progress panel is computed from the same results that fill the list.
        showPlannerProgress(results);

        // layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        // dataset
        itemManager = new RecyclerViewExpandableItemManager(null);
        // A new adapter and item manager are made on each delivery; the list gets the wrapped
        // adapter, not the raw one.
        invitationsAdapter = new ProjectDetailsInvitationsAdapter(invitationsPresenter, itemManager, results);

        RecyclerView.Adapter wrappedAdapter = itemManager.createWrappedAdapter(invitationsAdapter);

        // Groups start expanded, matching imgGroupAll selected and isExpanded true.
        itemManager.expandAll();

        imgGroupAll.setSelected(true);

        rvInvitations.setLayoutManager(layoutManager);
        rvInvitations.setAdapter(wrappedAdapter);
        rvInvitations.setHasFixedSize(false);
        rvInvitations.setItemAnimator(null);

        expandAllProjects();
        EventInvitationsProject eventInvitationsProject = invitationsPresenter.getProjectWithNewData();

        // The item manager is attached after the adapter is set, then a redraw is posted.
        itemManager.attachRecyclerView(rvInvitations);
        refreshAdapter(invitationsAdapter);
        int status = eventInvitationsProject.getStatus();

        // If the refreshed project's status differs from the stored one, the stored status is
        // updated and the list is re-filtered instead of repainting; otherwise the header,
        // invitations header and entire-project label are redrawn.
        if (presenter.getProjectStatus().getState() != status) {
            Enums.Status projectStatus = Enums.Status.getStatusByState(status);
            presenter.setProjectStatus(projectStatus);
            invitationsPresenter.reFilter();
        } else {
            populateScreen(eventInvitationsProject);
            int invitationsSize = getUnLockedInvitationsSize(results);
            // The invitations header is used only when there are unlocked invitations and the
            // first result is whole-project only.
            boolean showInvitations = invitationsSize > 0 && results.get(0).isApplyOnlyForWholeProject();
            populateInvitationsHeader(invitationsSize, showInvitations);
            int visibility = showInvitations ? View.VISIBLE : View.GONE;
            tvEntireProject.setVisibility(visibility);
        }
    }

    /**
     * The group toggle icon reflects this flag.
     */
    private void setSelectedState(boolean selected) {

        // visible areas
        imgGroupAll.setSelected(selected);
    }

    private void expandAllProjects() {

        // First syncs isExpanded with the real state, then flips it. Example: all collapsed sets
        // it false, the flip makes it true and expandAll runs; all expanded ends in collapseAll.
        // With mixed groups the last flag value decides.
        imgGroupAll.setOnClickListener(view -> {
            if (itemManager.isAllGroupsCollapsed()) {
                setSelectedState(false);
                isExpanded = false;
            } else if (itemManager.isAllGroupsExpanded()) {
                setSelectedState(true);
                isExpanded = true;
            }

            setSelectedState(!isExpanded);

            isExpanded = !isExpanded;

            if (isExpanded) {

                itemManager.expandAll();
            } else {
                itemManager.collapseAll();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showPlannerProgress(List<SAssignment> results) {

        // A threshold of PROGRESS_DISABLED always hides the progress panel before any counting.
        Integer threshold = presenter.showProjectProgressAbove();

        // The panel is hidden before any counting when the presenter reports PROGRESS_DISABLED.
        if (threshold == ProjectDetailsPresenter.PROGRESS_DISABLED) {
            llPlannerProgress.setVisibility(View.GONE);
            return;
        }

        if (results == null) return;

        int total = 0;
        int assigned = 0;

        // Every assignment must carry statistics; assigned and total positions are summed across
        // them.
        for (SAssignment assignment : results) {
            SAssignmentStatistics statistics = assignment.getStatistics();
            assigned += statistics.getAssigned();

            total += statistics.getTotal();
        }

        int freePositions = total - assigned;

        float percents = 0f;

        if (total != 0) {
            // Integer division before conversion: 3 assigned of 7 total gives 300 / 7 = 42, so
            // 42.0, not 42.86. Zero total keeps 0.
            float itemsPercentage = (assigned * 100 / total);
            percents = itemsPercentage;
        }

        // Shown only at or above the threshold. Example: threshold 50 and 42 % hides the panel;
        // threshold 40 shows 42 % with the filled and free counts.
        if (percents >= threshold) {
            setProgressPercent(percents);
            txtFilledPositions.setText(String.valueOf(assigned));
            txtFreePositions.setText(String.valueOf(freePositions));
            llPlannerProgress.setVisibility(View.VISIBLE);
        } else {
            llPlannerProgress.setVisibility(View.GONE);
        }
    }

    private int getUnLockedInvitationsSize(List<SAssignment> results) {
        // Counts assignments that are neither locked (isLocked 1) nor provisionally assigned.
        int status = Enums.Status.ASSIGNED_PROVISIONAL.getState();

        int size = 0;
        for (SAssignment assignment : results) {
            if (assignment.getIsLocked() != 1 && status != assignment.getStatus()) {
                size++;
            }
        }

        return size;
    }


    private void showMap() {
        // The current label text decides the toggle: the show text means the map is hidden, so it
        // is shown and the label switches to hide.
        if (txtShowMap.getText().toString().compareTo(getString(R.string.project_details_show_map)) == 0) {

            cardMap.setVisibility(View.VISIBLE);
            txtShowMap.setText(R.string.project_details_hide_map);
            txtShowMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide_map, 0);

        } else {

            cardMap.setVisibility(View.GONE);
            txtShowMap.setText(R.string.project_details_show_map);
            txtShowMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show_map, 0);
        }
    }

    @Override
    public void showLocationNotFound() {
        // Replaces the map and directions with the not-found image.
        ivLocationNotFound.setVisibility(View.VISIBLE);
        mapFragment.setVisibility(View.GONE);
        mapDirection.setVisibility(View.GONE);
    }
    @Override
    public String getRemarks() {
        // Read by presenters when an action is sent with remarks.
        return etRemarks.getText().toString();
    }

    @Override
    public void clearRemarks() {
        // Clears the editable text in place.
        etRemarks.getText().clear();
    }


    @Override
    public void showBottomView(ActionParams actionParams) {

        // Shown on a zero-delay post so it runs after the current main-thread work; the inner post
        // waits for layout so the measured height is known, and that height becomes the list's
        // bottom padding to keep the last rows above the bar.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            llBottomActionView.setVisibility(View.VISIBLE);
            llBottomActionView.post(new Runnable() {
                @Override
                public void run() {
                    int height = llBottomActionView.getMeasuredHeight();
                    rvInvitations.setPadding(0, 0, 0, height);
                }
            });
        }, 0);

        // The selected status picks which buttons show; a status not listed in the switch leaves
        // them as they were.
        Enums.Status status = Enums.Status.getStatusByState(actionParams.getSelectedState());

        llMultipleActions.setVisibility(View.VISIBLE);
        switch (status) {
            case APPLIED_MAYBE:
            case APPLIED:
            case ASSIGNED_PROVISIONAL:
                btnSignOff.setVisibility(View.VISIBLE);
                btnApply.setVisibility(View.GONE);
                btnIgnore.setVisibility(View.GONE);
                break;
            case INVITED:
                btnSignOff.setVisibility(View.GONE);
                btnApply.setVisibility(View.VISIBLE);
                btnIgnore.setVisibility(View.VISIBLE);
                break;
            case INVITED_IGNORED:
                btnSignOff.setVisibility(View.GONE);
                btnApply.setVisibility(View.VISIBLE);
                btnIgnore.setVisibility(View.GONE);
                break;
        }

        String statusString = getString(status.getStringId());

        // The count is shown in its own badge, so the plural text is built with an empty argument
        // and only picks singular or plural from the count.
        int eventIdsSize = actionParams.getEventIds().size();

        String eventsSelected = statusString + " " + getResources().getQuantityString(R.plurals.events_selected, eventIdsSize, "");

        tvEventsSelected.setText(eventsSelected);
        tvEventsSelectedNr.setBackgroundResource(status.getDrawableId());
        tvEventsSelectedNr.setText(String.valueOf(eventIdsSize));
    }

    @Override
    public void hideBottomView() {
        // Resets remarks, keyboard, select-all and the padding added in showBottomView before the
        // bar is hidden on a posted task.
        etRemarks.setText("");
        Functions.hideKeyboard(etRemarks);

        cbSelectAll.setChecked(false);

        rvInvitations.setPadding(0, 0, 0, 0);

        new Handler(Looper.getMainLooper()).postDelayed(() -> llBottomActionView.setVisibility(View.GONE), 0);
    }

    @Override
    public void addProjectDetailsDynamicFormView(LinearLayout linearLayout) {

        // A null form leaves the container untouched; otherwise any earlier form is replaced.
        if (linearLayout != null) {
            llProjectDetailsDynamicContainer.removeAllViews();
            llProjectDetailsDynamicContainer.addView(linearLayout);
            llProjectDetailsDynamicContainer.setVisibility(View.VISIBLE);
            // Padding uses DimensionUtils.getDpFromPx with 25 for the sides and 8 for top and
            // bottom.
            int left = DimensionUtils.getDpFromPx(getContext(), 25);
            int top = DimensionUtils.getDpFromPx(getContext(), 8);
            int right = DimensionUtils.getDpFromPx(getContext(), 25);
            int bottom = DimensionUtils.getDpFromPx(getContext(), 8);
            llProjectDetailsDynamicContainer.setPadding(left, top, right, bottom);

            llSeparatorProjectDetailsDynamicContainer.setVisibility(View.VISIBLE);
        }
    }
    /* EventInvitationsBaseProjectsView /> */

    @Override
    public void swipeActionRequestFinished() {
        // The adapter is told first so its swipe state resets, then the invitations are loaded
        // again.
        invitationsAdapter.swipeActionRequestFinished();
        invitationsPresenter.getEventInvitations(false);
    }

    @Override
    public void swipeUndoRequestFinished() {
        // After an undo the adapter resets its swipe state and the presenter redraws the lists.
        invitationsAdapter.swipeUndoRequestFinished();
        invitationsPresenter.refreshRecyclerViews();
    }

    @Override
    public void enableSwipeAfterRequestError() {
        // Lets the user swipe again after a failed request.
        invitationsAdapter.enableSwipeAfterApiError();
    }

    /* < OPEN ASSIGNMENT ACTIVITY */
    @Override
    public void showSignOffPopup(List<Integer> eventIds, boolean isApplyOnlyForWholeProject) {
        // Confirming sets the INVITED state: for the current selection when eventIds is null, or
        // for the swiped events otherwise. Cancelling undoes only a swipe.
        PopupUtils.showPopUpForStatus(getContext(), true, (dialog, which) -> {
            if (eventIds == null) {
                invitationsPresenter.sendAction(Enums.Status.INVITED.getState());
            } else {
                invitationsPresenter.startActionBySwipe(
                        Enums.Status.INVITED.getState(),
                        eventIds,
                        isApplyOnlyForWholeProject);
            }
        }, (dialog, which) -> {
            if (eventIds != null) {
                swipeUndoRequestFinished();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE_FILTERS returns the filter screen's choice, which replaces the presenter's
        // filters in place.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == Constants.REQUEST_CODE_FILTERS) {
            List<FilterItem> filters = Functions.getFiltersFromIntent(data);
            // The presenter's filter list is cleared and refilled in place, keeping the same list
            // object, before the lists are redrawn.
            invitationsPresenter.getFilters().clear();
            invitationsPresenter.getFilters().addAll(filters);
            invitationsPresenter.refreshRecyclerViews();
        }

        // REQUEST_CODE_ASSIGNMENT_DETAILS returns one changed assignment as JSON, passed on as a
        // one-item list as a non-swipe change.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == Constants.REQUEST_CODE_ASSIGNMENT_DETAILS) {
            // The assignment arrives as JSON under key_assignment and is wrapped in a one-item
            // list.
            String extra_assignment = data.getStringExtra("key_assignment");
            SAssignment assignment = new Gson().fromJson(extra_assignment, SAssignment.class);

            ArrayList<SAssignment> results = new ArrayList<>();
            results.add(assignment);

            // The swipe flag is cleared before sending, so the result is treated as a change made
            // outside swipes.
            invitationsPresenter.setStatusChangeBySwipe(false);
            invitationsPresenter.sendStatusChangeResult(results);
        }
    }
    /* OPEN ASSIGNMENT ACTIVITY /> */

    /* SHOW MIXED INVITATIONS POPUP */
    private void showMixedInvitationsPopup() {
        // The only button unticks select-all and lifts the UI block; touching outside cannot
        // dismiss it.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.select_all_invitations_popup_title)
                .titleColorRes(R.color.add_povider_black)
                .content(R.string.select_all_invitations_popup_message)
                .negativeText(R.string.project_details_popup_got_it)
                .negativeColorRes(R.color.charcoal_grey)
                .onNegative((dialog1, which) -> {
                    cbSelectAll.setChecked(false);
                    setUiBlocked(false);
                }).build();

        dialog.setCanceledOnTouchOutside(false);
        // Not shown when the screen is already finishing.
        if (!isFinishing()) dialog.show();
    }

    private void openNewMessageScreen() {

        // The first assignment of the refreshed project supplies subject and planner; a null or
        // invalid one closes the screen.
        SAssignment assignment = invitationsPresenter.getProjectWithNewData().getAssignments().get(0);

        if (assignment == null || !assignment.isValid()) {
            finish();
            return;
        }

        Intent intent = new Intent(this, ReplyToConversationActivity.class);
        intent.putExtra("key_subject", assignment.getEventProjectName());
        intent.putExtra("key_is_new_message", true);

        // The planner is sent as a JSON user with id, the type "planner" and name; key_send_to
        // uses the planner text shown on this screen.
        SUser recipient = new SUser();
        recipient.setUserId(assignment.getPlannerId());
        recipient.setUserType("planner");
        recipient.setName(assignment.getPlannerNameString());

        intent.putExtra("key_send_to", txtPlannerName.getText().toString());
        String user = new Gson().toJson(recipient);
        intent.putExtra("key_user", user);
        startActivity(intent);
    }

    public void setProgressPercent(float progress) {
        // Posted so the track has been measured. Example: a 400 pixel track at 42 % makes the
        // filled part 168 pixels wide.
        tpvPlanningProgressTotal.post(new Runnable() {
            @Override
            public void run() {
                final int totalWidth = tpvPlanningProgressTotal.getWidth();
                ViewGroup.LayoutParams params = tpvPlanningProgress.getLayoutParams();
                params.width = Math.round(((totalWidth * progress) / 100));
                tpvPlanningProgress.setLayoutParams(params);
                tpvPlanningProgressTotal.invalidate();
            }
        });
    }
}
