/*
 * Loads the current employee's invitation assignments, keeps them as a flat list and as project
 * groups, and shows them in the view after filtering and search. start and refresh build request
 * parameters and send GetAssignmentsRequest, with this presenter as receiver. getAssignmentsResult
 * then narrows and decorates the list, builds function-name filters, refilters both lists through
 * search, and asks for per-assignment configurations, which arrive in
 * getAssignmentsProjectLinkResult. Status changes go out from the bottom-view selection or from a
 * swipe, guarded by the UI-blocked flag, and sendStatusChangeResult merges the returned statuses
 * into the shared allInvitations items before regrouping and refreshing.
 */
package com.lansario.lansario.ui.eventinvitations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansario.lansario.R;
import com.lansario.lansario.application.App;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.IndividualConfigurationGetRequest;
import com.lansario.lansario.network.StatusChangeRequest;
import com.lansario.lansario.network.assignments.GetAssignmentsRequest;
import com.lansario.lansario.realm.RealmUtils;
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsBaseAdapter;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsGroup;
import com.lansario.lansario.ui.eventinvitations.adapters.EventInvitationsProject;
import com.lansario.lansario.ui.home.HomeRealm;
import com.lansario.lansario.ui.projectdetails.ProjectDetailsActivity;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class EventInvitationsPresenter extends AbstractPresenter implements EventInvitationsContract.Presenter {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Master flat list that every filter reads; a load replaces or refills it, and status-change
     * results change its items in place rather than replacing them.
     */
    private ArrayList<SAssignment> allInvitations = new ArrayList<>();
    /**
     * Project groups built from allInvitations; rebuilt by a load without a project id and after
     * every status-change result.
     */
    private List<EventInvitationsGroup<EventInvitationsProject>> allProjects = new ArrayList<>();
    /**
     * When non-empty, the load requests exactly these assignment ids instead of the status list,
     * and may switch the current provider first.
     */
    private List<Integer> assignmentsId;
    /**
     * When set, a load keeps only assignments of this project or of the event whose id is its
     * absolute value.
     */
    private Integer projectId;
    /**
     * Compared case-insensitively with the current provider's identifier in changeCurrentProvider.
     */
    private String providerId = null;
    /**
     * Filters for the flat list tab, while pseudoFilters serves the project tab; qualification
     * items are added to both in pairs so each list keeps its own checked state.
     */
    private List<FilterItem> filters = new ArrayList<>();
    private List<FilterItem> pseudoFilters = new ArrayList<>();

    /**
     * When false, the flat list shows allInvitations unfiltered; project groups are filtered
     * either way.
     */
    private boolean useFilters = true;
    /**
     * Last selection passed to updateBottomView; its event ids are the targets of sendAction.
     */
    private ActionParams actionParams;
    private final EventInvitationsContract.View eventInvitationsView;
    /**
     * Rebuilt on each load and then reused unchanged for the configuration request, so that
     * request carries the same employee and id or status keys.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * When true, no loading dialog is shown on load, whatever the caller asks for.
     */
    private boolean disableLoadingDialog = false;
    /**
     * Chooses the path in sendStatusChangeResult and whether sendApiErrorToView re-enables
     * swiping.
     */
    private boolean statusChangeBySwipe;
    /**
     * Set by the latest swipe; picks which swipe-finished callback the view receives.
     */
    private boolean undo;

    // variables for active tab
    private List<SAssignment> currentInvitations = new ArrayList<>();
    /**
     * Filtered but not yet searched; search narrows this and currentInvitations on each call.
     */
    private List<EventInvitationsGroup<EventInvitationsProject>> currentProjects = new ArrayList<>();
    /**
     * Configurations keyed by assignment id; kept so a later load can apply them again before the
     * next configuration request answers.
     */
    private HashMap<Integer, SConfiguration> configurations;
    /**
     * Remembered so every refilter reapplies the last search text.
     */
    String searchKeyword = "";
    /**
     * Only when this is set and main tab 0 is active does search show project groups instead of
     * the flat list.
     */
    private boolean eventInvitationsScreen = false;


    public EventInvitationsPresenter(EventInvitationsContract.View eventInvitationsView,
                                     HomeRealm homeRealm,
                                     List<Integer> assignmentsId,
                                     Integer projectId,
                                     String providerId) {
        super(eventInvitationsView, homeRealm);
        this.eventInvitationsView = eventInvitationsView;
        this.assignmentsId = assignmentsId;
        this.projectId = projectId;
        this.providerId = providerId;
    }

    @Override
    public void start() {
        // Every start is a full reload with the loading dialog requested.
        getEventInvitations(true);
    }

    public void refresh() {
        start();
    }

    @Override
    public void getEventInvitations(boolean useLoadingDialog) {
        // Offline, no request is sent; only the swipe-refresh indicator is stopped.
        if (Functions.isOnline(getContext())) {
            if (!disableLoadingDialog) {
                if (useLoadingDialog) {
                    showLoadingDialog(R.string.loading);
                }
            }

            // A fresh map per load, so an id key from one load never sits next to a status key
            // from another.
            params = new HashMap<>();
            SProvider provider = getCurrentProvider();
            // Without a current provider, the method returns before building parameters or sending
            // a request.
            if (provider == null) {
                return;
            }
            int identifier = getCurrentProvider().getEmployee().getId();
            params.put("employee_id", String.valueOf(identifier));
            params.put("open-actions-data", "");

            // Example: ids [12, 7, 30] give the id parameter "12,7,30"; an empty list falls
            // through to the status filter.
            if (assignmentsId != null && assignmentsId.size() > 0) {
                // Runs after employee_id is set, so a provider switch can overwrite that value
                // with the new provider's employee.
                changeCurrentProvider();
                String assignmentsIdString = assignmentsId.get(0).toString();
                for (int i = 1, count = assignmentsId.size(); i < count; i++) {
                    assignmentsIdString += "," + String.valueOf(assignmentsId.get(i));
                }

                params.put("id", assignmentsIdString);
            } else {
                // Without explicit ids, the request asks for six statuses joined by commas.
                String statusFilter = Enums.Status.INVITED.getState() + "," +
                        Enums.Status.INVITED_IGNORED.getState() + "," +
                        Enums.Status.APPLIED.getState() + "," +
                        Enums.Status.APPLIED_MAYBE.getState() + "," +
                        Enums.Status.ASSIGNED_PROVISIONAL.getState() + "," +
                        Enums.Status.DENIED.getState();

                params.put("status", statusFilter);
            }

            new GetAssignmentsRequest(params, this, true).execute();
        } else {
            eventInvitationsView.setSwipeRefreshing(false);
        }
    }

    /**
     * Switches only when a providerId was passed and differs from the current one; if the local
     * store has no such provider, the current provider and its employee_id stay.
     */
    private void changeCurrentProvider() {
        SProvider currentProvider = baseRealmGetCurrentProvider.getCurrentProvider();
        if (providerId != null && !currentProvider.getIdentifier().equalsIgnoreCase(providerId)) {
            SProvider provider = baseRealmGetCurrentProvider.getProviderById(providerId);
            if (provider != null) {
                // Persists the switch in the store before the request parameters are updated to
                // match.
                RealmUtils.changeCurrentProvider(provider, baseRealmGetCurrentProvider.realm);
                changeEmployeeIdParamsForGetInvitations(provider);
            }
        }
    }

    /**
     * Overwrites the employee_id parameter with the switched provider's employee.
     */
    private void changeEmployeeIdParamsForGetInvitations(SProvider provider) {
        params.remove("employee_id");
        int identifier = provider.getEmployee().getId();
        params.put("employee_id", String.valueOf(identifier));
    }

    @Override
    public void getAssignmentsProjectLinkResult(HashMap<Integer, SConfiguration> configurations) {
        this.configurations = configurations;
        updateAssignmentsWithConfigurations();
        Functions.logD(TAG, "PseudoFilter: refreshAssignmentItem from getAssignmentsProjectLinkResult");
        eventInvitationsView.refreshAssignmentItem(useFilters ? getFilteredInvitations() : allInvitations);
    }

    /**
     * For each loaded assignment with a configuration under its id, copies the linked-interaction
     * enabled flag into applyOnlyForWholeProject; with a null map nothing changes.
     */
    private void updateAssignmentsWithConfigurations() {
        if (configurations != null) {
            for (SAssignment assignment : allInvitations) {
                SConfiguration configuration = configurations.get(assignment.getId());
                if (configuration != null) {
                    assignment.setApplyOnlyForWholeProject(configuration.getProjectLinkedInteraction().isEnabled());
                }
            }
        }
    }

    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> assignments) {
        Functions.logD(TAG, "PseudoFilter: getAssignmentsResult");
        // Clears the static adapter selection so a selected status from the previous list does not
        // carry into the new one.
        EventInvitationsBaseAdapter.resetSelectedState();
        assignments = Functions.setColorDrawableAndTextForAssignments(assignments);
        if (projectId != null) {
            allInvitations.clear();
            for (SAssignment item : assignments) {
                // Example: projectId -5 keeps an item whose project id is -5 or whose event id is
                // 5; allProjects is not regrouped in this branch.
                if (item.getProjectId() == projectId || item.getEventId() == Math.abs(projectId)) {
                    allInvitations.add(item);
                }
            }
            initQualificationFilters(allInvitations);
        } else {
            // The whole list is replaced by reference, then grouped into projects.
            allInvitations = assignments;
            allProjects = ProjectGroupHelper.getGroupedItems(allInvitations);
            initQualificationFilters(allInvitations);
        }

        // Configurations from an earlier load are reapplied now, because the fresh configuration
        // request is only sent at the end of this method.
        if (configurations != null) {
            updateAssignmentsWithConfigurations();
        }

        // Both calls end in search with the stored keyword, so the shown list matches the active
        // tab and the last search text.
        reFilter();
        reFilterPseudo();

        dismissLoadingDialog();
        Functions.logD("FIRST_LOAD_DISMISS_DIALOG", LocalDateTime.now().toString());
        eventInvitationsView.setSwipeRefreshing(false);
        // Sent only after the list is shown; its answer is handled in
        // getAssignmentsProjectLinkResult.
        new IndividualConfigurationGetRequest(params, this).execute();
    }

    @Override
    public void reFilter() {
        Functions.logD(TAG, "PseudoFilter: reFilter");
        List<SAssignment> newCurrentInvitations = useFilters ? getFilteredInvitations() : allInvitations;
        currentInvitations = newCurrentInvitations;
        search(searchKeyword);
    }

    /**
     * The empty view is toggled before the list is handed over, so a search with no matches also
     * shows the empty state.
     */
    private void displayInvitations(List<SAssignment> assignments) {
        if (assignments.size() == 0) {
            eventInvitationsView.showEmptyView();
        } else {
            eventInvitationsView.hideEmptyView();
        }
        eventInvitationsView.showInvitationsList(assignments);
    }

    /**
     * Project groups are always filtered through pseudoFilters; useFilters does not apply here.
     */
    public void reFilterPseudo() {
        Functions.logD(TAG, "PseudoFilter: reFilterPseudo");
        List<EventInvitationsGroup<EventInvitationsProject>> newCurrentProjects = getFilteredProjects();
        currentProjects = newCurrentProjects;
        search(searchKeyword);
    }

    private void displayProjectInvitations(List<EventInvitationsGroup<EventInvitationsProject>> projects) {
        if (projects.size() == 0) {
            eventInvitationsView.showEmptyView();
        } else {
            eventInvitationsView.hideEmptyView();
        }
        eventInvitationsView.initInvitationsListForProjectTab(projects);
    }

    /**
     * Stores the keyword even when called from outside, so later refilters reuse it; a new
     * SearchUtils is made per call.
     */
    void search(String keyWord) {
        searchKeyword = keyWord;
        if (eventInvitationsScreen && eventInvitationsView.getCurrentMainTab() == 0) {
            List<EventInvitationsGroup<EventInvitationsProject>> searchedProjects =
                    new SearchUtils().searchProjects(currentProjects, keyWord);
            Functions.logD(TAG, "Searched invitations size: projects: " + searchedProjects.size());
            displayProjectInvitations(searchedProjects);
        } else {
            List<SAssignment> searchedInvitations = new SearchUtils().searchInvitations(currentInvitations, keyWord);
            Functions.logD(TAG, "Searched invitations size: " + searchedInvitations.size());
            displayInvitations(searchedInvitations);
        }
    }

    @Override
    public void sendAction(int statusId) {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            if (Functions.isOnline(getContext(), true)) {
                changeStatus(statusId);
            } else {
                setUiBlocked(false);
            }
        }
    }

    /**
     * Needs a selection with at least one event id; otherwise it only clears the UI block. Marks
     * the change as not by swipe so the result resets selection and refreshes both lists.
     */
    private void changeStatus(int statusId) {
        if (actionParams != null && !actionParams.getEventIds().isEmpty()) {
            statusChangeBySwipe = false;
            new StatusChangeRequest(statusId, eventInvitationsView.getRemarks(), actionParams.getEventIds(), this).execute();
            eventInvitationsView.showLoadingDialog(R.string.loading);
        } else {
            setUiBlocked(false);
        }
    }

    @Override
    public void sendActionBySwipe(int statusId, List<Integer> assignmentIds, boolean undo) {
        if ((statusId == Enums.Status.INVITED.getState()) && !undo) {
            eventInvitationsView.showSignOffPopup(assignmentIds, undo);
        } else {
            startActionBySwipe(statusId, assignmentIds, undo);
        }
    }

    /**
     * The undo flag is recorded before the block check; while the UI is blocked, the swipe sends
     * no request.
     */
    public void startActionBySwipe(int statusId, List<Integer> assignmentIds, boolean undo) {
        this.undo = undo;

        if (!isUiBlocked()) {
            setUiBlocked(true);
            changeStatusBySwipe(statusId, assignmentIds);
        }
    }

    /**
     * Swipe changes carry empty remarks, unlike changes from the bottom view.
     */
    private void changeStatusBySwipe(int statusId, List<Integer> assignmentIds) {
        statusChangeBySwipe = true;
        new StatusChangeRequest(statusId, "", assignmentIds, this).execute();
    }

    @Override
    public void sendStatusChangeResult(ArrayList<SAssignment> assignments) {
        ArrayList<SAssignment> assignmentsWithColours = Functions.setColorDrawableAndTextForAssignments(assignments);
        int allInvitationsLength = allInvitations.size();
        int assignmentsWithColoursLength = assignmentsWithColours.size();
        int provisional = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        for (int i = 0; i < allInvitationsLength; i++) {
            SAssignment invitation = allInvitations.get(i);
            invitation.setChecked(false);
            // Example: an invitation with isLocked 1, or with the provisional status, stays
            // disabled after any status change.
            if (invitation.getIsLocked() != 1 && invitation.getStatus() != provisional) {
                invitation.setEnabled(true);
            }

            for (int j = 0; j < assignmentsWithColoursLength; j++) {
                SAssignment assignmentWithColor = assignmentsWithColours.get(j);
                if (invitation.getId() == assignmentWithColor.getId()) {
                    // refresh the invitation with data from the server
                    invitation.setStatus(assignmentWithColor.getStatus());
                    invitation.setColorId(assignmentWithColor.getColorId());
                    invitation.setDrawableId(assignmentWithColor.getDrawableId());
                    invitation.setStringId(assignmentWithColor.getStringId());
                    invitation.setCheckboxSelectorId(assignmentWithColor.getCheckboxSelectorId());
                    // Stops at the first returned item with a matching id.
                    break;
                }
            }
        }

        // Regrouped here so project filtering sees the new statuses.
        reconfigureProjects();
        // Swipe requests only report completion to the view, which updates its own rows; button
        // requests clear selection and rebuild the lists.
        if (statusChangeBySwipe) {
            if (undo) {
                eventInvitationsView.swipeUndoRequestFinished();
            } else {
                eventInvitationsView.swipeActionRequestFinished();
            }
        } else {
            EventInvitationsBaseAdapter.resetSelectedState();
            refreshRecyclerViews();
        }
        // Dismissed on both paths, including after a swipe where no dialog was opened here.
        dismissLoadingDialog();
    }

    public void reconfigureProjects() {
        allProjects = ProjectGroupHelper.getGroupedItems(allInvitations);
    }

    @Override
    public void openDetails(SAssignment assignment) {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            if (Functions.isOnline(getContext(), true)) {
                AssignmentDetailsActivity.openFromInvitations((Activity) getContext(), assignment, false);
            } else {
                setUiBlocked(false);
            }
        }
    }

    @Override
    public void openProjectDetails(SAssignment assignment) {
        // Example: an assignment with project id -8 builds project 8 and collects the loaded items
        // whose project id is 8.
        int projectId = Math.abs(assignment.getProjectId());
        EventInvitationsProject project = new EventInvitationsProject(projectId);
        List<SAssignment> assignments = new ArrayList<>();
        for (SAssignment item : allInvitations) {
            if (item.getProjectId() == projectId) {
                assignments.add(item);
            }
        }
        project.setAssignments(assignments);
        project.configure();
        openProjectDetails(project);
    }

    @Override
    public void updateBottomView(ActionParams actionParams) {
        this.actionParams = actionParams;
        if (actionParams.getEventIds().size() > 0) {
            this.actionParams = actionParams;
            eventInvitationsView.showBottomView(actionParams);
        } else {
            eventInvitationsView.hideBottomView();
        }
    }

    /**
     * Stores the caller's list itself, so later changes to it by either side are shared.
     */
    public void setFilters(List<FilterItem> items) {
        filters = items;
    }

    /**
     * Appends to filters without clearing: an unchecked "All" item, then each status except
     * ASSIGNED, CONFIRMED, APPLIED_MAYBE and CANCELED, checked when in the enabled set.
     * APPLIED_MAYBE is never added as an item; it is matched through the APPLIED expansion in
     * getFilteredInvitations.
     */
    public void initFilters() {
        List<Enums.Status> enabledFilters = new ArrayList<Enums.Status>() {{
            add(Enums.Status.INVITED);
            add(Enums.Status.APPLIED);
            add(Enums.Status.APPLIED_MAYBE);
            add(Enums.Status.ASSIGNED_PROVISIONAL);
        }};

        filters.add(new AllFilterItem(false));
        for (Enums.Status item : Enums.Status.values()) {
            if (item != Enums.Status.ASSIGNED && item != Enums.Status.CONFIRMED &&
                    item != Enums.Status.APPLIED_MAYBE && item != Enums.Status.CANCELED) {
                FilterItem newItem = new FilterItem(item, false);
                newItem.setChecked(enabledFilters.contains(item));
                filters.add(newItem);
            }
        }
    }

    /**
     * Appends an unchecked "All" item and the five allowed statuses, with only INVITED and APPLIED
     * checked at first.
     */
    public void initPseudoFilters() {
        pseudoFilters.add(new AllFilterItem(false));
        for (Enums.Status item : getAllowedFilters()) {
            FilterItem newItem = new FilterItem(item, item == Enums.Status.INVITED || item == Enums.Status.APPLIED);
            pseudoFilters.add(newItem);
        }
    }

    public void eventInvitationScreen() {
        eventInvitationsScreen = true;
    }

    private List<Enums.Status> getAllowedFilters() {
        List<Enums.Status> allowedFilters = new ArrayList<>();
        allowedFilters.add(Enums.Status.INVITED);
        allowedFilters.add(Enums.Status.APPLIED);
        allowedFilters.add(Enums.Status.INVITED_IGNORED);
        allowedFilters.add(Enums.Status.DENIED);
        allowedFilters.add(Enums.Status.ASSIGNED_PROVISIONAL);
        return allowedFilters;
    }

    /**
     * Without a context nothing is added. Runs on every load, and duplicates are checked only
     * against pseudoFilters, so names from earlier loads stay and each name appears once per list,
     * as a copy in filters and the original in pseudoFilters.
     */
    private void initQualificationFilters(List<SAssignment> assignments) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // add filter "All"
        FilterItem filterByName = new AllFilterItemQualifications(context);
        // This item is matched with containsCustom rather than equals.
        if (!new FilterUtils().containsCustom(pseudoFilters, filterByName)) {
            filters.add(filterByName.copy());
            pseudoFilters.add(filterByName);
        }

        for (SAssignment assignment : assignments) {
            filterByName = new FilterItem(assignment.getEventFunctionName(), true);
            // New function names start checked, so items of a newly seen function are shown by
            // default.
            if (!pseudoFilters.contains(filterByName)) {
                filters.add(filterByName.copy());
                pseudoFilters.add(filterByName);
            }
        }
    }

    @Override
    public List<FilterItem> getFilters() {
        return filters;
    }

    @Override
    public List<FilterItem> getPseudoFilters() {
        return pseudoFilters;
    }

    @Override
    public List<FilterItem> getFiltersByTab() {
        if (eventInvitationsView.getCurrentMainTab() == 0) {
            return getPseudoFilters();
        } else {
            return getFilters();
        }
    }

    /**
     * An item is kept only when its status is among the checked status filters, its function name
     * is among the strings of the other checked filters, and it passes the lock rule; with no
     * checked item of either kind the result is empty.
     */
    private ArrayList<SAssignment> getFilteredInvitations() {
        Functions.logD(TAG, "PseudoFilter: getFilteredInvitations");

        ArrayList<SAssignment> newInvitations = new ArrayList<>();

        List<Integer> filteredAssignmentStatuses = new ArrayList<>();
        List<String> filteredFunctions = new ArrayList<>();

        int applied = Enums.Status.APPLIED.getState();
        int appliedMaybe = Enums.Status.APPLIED_MAYBE.getState();
        int assignedProvisional = Enums.Status.ASSIGNED_PROVISIONAL.getState();

        // filter pro "Zobrazít uzavřené pro přihlašování"
        List<FilterItem> closedForApplicationFilters = new FilterUtils().getFilterByType(filters, EFilterType.CLOSED_FOR_APPLICATION);
        boolean showAllApplicationFollowing = false;

        if (closedForApplicationFilters != null && closedForApplicationFilters.size() > 0) {
            showAllApplicationFollowing = closedForApplicationFilters.get(0).isChecked();
        }

        // Every checked item whose type is not ASSIGNMENTS adds its string to the function-name
        // list, whatever its type.
        for (FilterItem filter : filters) {
            if (filter.isChecked()) {
                if (filter.getType() == EFilterType.ASSIGNMENTS) {
                    filteredAssignmentStatuses.add(filter.getId());
                    // Checking APPLIED also admits APPLIED_MAYBE and ASSIGNED_PROVISIONAL.
                    if (filter.getId() == applied) {
                        filteredAssignmentStatuses.add(appliedMaybe);
                    }
                    if (filter.getId() == applied) {
                        filteredAssignmentStatuses.add(assignedProvisional);
                    }
                } else {
                    filteredFunctions.add(filter.getString());
                }
            }
        }

        boolean statusContains;
        boolean lockedContains;
        boolean functionContains;
        int status;
        int locked;
        String func;

        for (SAssignment item : allInvitations) {
            status = item.getStatus();
            statusContains = filteredAssignmentStatuses.contains(status);
            // Applied-family statuses pass the lock rule outright; other items need isLocked 0
            // unless closed items are shown. Example: an INVITED item with isLocked 1 is dropped
            // while that filter is unchecked, even when status and function match.
            lockedContains = status == applied || status == appliedMaybe || status == assignedProvisional;
            if (!lockedContains) {
                if (!showAllApplicationFollowing) {
                    locked = item.getIsLocked();
                    if (locked != 0) {
                        lockedContains = false;
                    } else {
                        lockedContains = true;
                    }
                } else {
                    lockedContains = true;
                }
            }
            func = item.getEventFunctionName();
            functionContains = filteredFunctions.contains(func);

            if (statusContains && lockedContains && functionContains) {
                newInvitations.add(item);
            }
        }
        return newInvitations;
    }

    @Override
    public List<EventInvitationsGroup<EventInvitationsProject>> getFilteredProjects() {
        Functions.logD(TAG, "PseudoFilter: getFilteredProjects");

        List<EventInvitationsGroup<EventInvitationsProject>> newProjects = new ArrayList<>();

        List<Integer> filteredProjectStatuses = new ArrayList<>();
        List<String> filteredFunctions = new ArrayList<>();

        // filter pro "Zobrazít uzavřené pro přihlašování"
        List<FilterItem> closedForApplicationFilters = new FilterUtils().getFilterByType(pseudoFilters, EFilterType.CLOSED_FOR_APPLICATION);
        boolean showAllApplicationFollowing = false;

        if (closedForApplicationFilters != null && closedForApplicationFilters.size() > 0) {
            showAllApplicationFollowing = closedForApplicationFilters.get(0).isChecked();
        }

        Integer applied = Enums.Status.APPLIED.getState();
        Integer appliedMaybe = Enums.Status.APPLIED_MAYBE.getState();
        Integer assignedProvisional = Enums.Status.ASSIGNED_PROVISIONAL.getState();

        for (FilterItem filter : pseudoFilters) {
            if (filter.isChecked()) {
                if (filter.getType() == EFilterType.ASSIGNMENTS) {
                    filteredProjectStatuses.add(filter.getId());
                    if (filter.getId() == applied) {
                        filteredProjectStatuses.add(appliedMaybe);
                    }
                    if (filter.getId() == applied) {
                        filteredProjectStatuses.add(assignedProvisional);
                    }
                } else {
                    filteredFunctions.add(filter.getString());
                }
            }
        }

        boolean statusContains;
        boolean lockedContains;
        boolean functionContains;
        int status;
        for (EventInvitationsGroup<EventInvitationsProject> group : allProjects) {
            List<EventInvitationsProject> projects = group.getInvitations();
            // Groups without projects are skipped and never shown.
            if (projects.size() > 0) {
                EventInvitationsProject project = projects.get(0);
                Functions.logD("TEST", "Search2: " + project.getName() + " all functions: " + new SearchUtils().containsFunction(project, filteredFunctions));
                status = project.getStatus();
                statusContains = filteredProjectStatuses.contains(status);
                lockedContains = status == applied || status == appliedMaybe || status == assignedProvisional;
                if (!lockedContains) {
                    if (!showAllApplicationFollowing) {
                        lockedContains = !project.hasOnlyClosedForApplicationAssignments();
                    } else {
                        lockedContains = true;
                    }
                }
                functionContains = new SearchUtils().containsFunction(project, filteredFunctions);

                if (statusContains && functionContains && lockedContains) {
                    newProjects.add(group);
                }
            }
        }
        Functions.logD("TEST", "Search2: " + newProjects.size());
        return newProjects;
    }

    @Override
    public void refreshRecyclerViews() {
        Functions.logD(TAG, "PseudoFilter: refreshRecyclerViews");
        ArrayList<SAssignment> newInvitations = useFilters ? getFilteredInvitations() : allInvitations;
        reconfigureNewFlag();
        List<EventInvitationsGroup<EventInvitationsProject>> newProjects = getFilteredProjects();

        // check if items aren't removed from recyclerView - the remaining ones must be in
        // filteredListW - when we change status of item to which is automatically set to
        // non-clickable status, we need to change all other to non-clickable too to be able to
        // select only one type of statuses
        boolean hasItemsWithSelectedStatusInInvitationsAfterFiltering = hasItemsWithSelectedStatusInInvitationsAfterFiltering(newInvitations);
        int provisional = Enums.Status.ASSIGNED_PROVISIONAL.getState();
        if (!hasItemsWithSelectedStatusInInvitationsAfterFiltering) {
            eventInvitationsView.hideBottomView();
            // Each invitation is unchecked and re-enabled unless it is locked or provisionally
            // assigned, matching the rule in sendStatusChangeResult.
            for (SAssignment item : allInvitations) {
                EventInvitationsBaseAdapter.resetSelectedState();
                if (item.getIsLocked() != 1 && item.getStatus() != provisional) {
                    item.setEnabled(true);
                }
                item.setChecked(false);
            }
        }
        currentInvitations = newInvitations;
        currentProjects = newProjects;
        search(searchKeyword);
        Functions.logD("FIRST_LOAD_REFRESH_RECYCLE", LocalDateTime.now().toString());
    }

    /**
     * Only the first project of each group is reconfigured; null or empty groups are skipped.
     */
    private void reconfigureNewFlag() {
        for (EventInvitationsGroup<EventInvitationsProject> group : allProjects) {
            List<EventInvitationsProject> projects = group.getInvitations();
            if (projects != null && projects.size() > 0) {
                EventInvitationsProject project = projects.get(0);
                project.configureNewFlag();
            }
        }
    }

    /**
     * Tab 0 judges emptiness by project groups, any other tab by the flat list.
     */
    private void updateEmptyState(ArrayList<SAssignment> newInvitations, List<EventInvitationsGroup<EventInvitationsProject>> newProjects) {
        if (eventInvitationsView.getCurrentMainTab() == 0) {
            if (newProjects.size() == 0) {
                eventInvitationsView.showEmptyView();
            } else {
                eventInvitationsView.hideEmptyView();
            }
        } else {
            if (newInvitations.size() == 0) {
                eventInvitationsView.showEmptyView();
            } else {
                eventInvitationsView.hideEmptyView();
            }
        }
    }

    /**
     * The adapter state holds a status value. Example: with the applied state selected and no
     * applied item left after filtering, the result is false.
     */
    private boolean hasItemsWithSelectedStatusInInvitationsAfterFiltering(List<SAssignment> filteredInvitations) {
        int selectedAdapterState = EventInvitationsBaseAdapter.selectedAdapterState;
        // An adapter state of NOTHING_SELECTED is answered with false without scanning the list.
        if (selectedAdapterState == EventInvitationsBaseAdapter.NOTHING_SELECTED) {
            return false;
        }

        for (SAssignment item : filteredInvitations) {
            if (item.getStatus() == selectedAdapterState) return true;
        }
        return false;
    }

    @Override
    public void removeItemsFromOtherTabsToo(List<Integer> items) {
        eventInvitationsView.removeItemsFromOtherTabsToo(items);
    }

    @Override
    public void allItemsRemoved() {
        eventInvitationsView.showEmptyView();
    }

    @Override
    public void sendApiErrorToView(String message) {
        super.sendApiErrorToView(message);
        if (statusChangeBySwipe) {
            eventInvitationsView.enableSwipeAfterRequestError();
        }
    }

    @Override
    public void hideBottomView() {
        eventInvitationsView.hideBottomView();
    }

    @Override
    public void setTabChangeEnable(boolean enable) {
        eventInvitationsView.setTabChangeEnable(enable);
    }

    @Override
    public void showAssignedProvisionalPopup() {
        eventInvitationsView.showAssignedProvisionalPopup();
    }

    @Override
    public void setStatusChangeBySwipe(boolean statusChangeBySwipe) {
        this.statusChangeBySwipe = statusChangeBySwipe;
    }

    @Override
    public void showApplyPopUpForProject(int status, int position, List<Integer> assignmentIds, EventInvitationsProject project) {
        eventInvitationsView.showApplyPopUpForProject(status, position, assignmentIds, project);
    }

    @Override
    public void openProjectDetails(EventInvitationsProject projectWithNewData) {
        Context context = getContext();
        App.getInstance().setEventInvitationsProject(projectWithNewData);
        if (context instanceof Activity) {
            Intent intent = new Intent(context, ProjectDetailsActivity.class);
            ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_PROJECT_DETAILS);
        } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            Context baseContext = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Intent intent = new Intent(baseContext, ProjectDetailsActivity.class);
                ((Activity) baseContext).startActivityForResult(intent, Constants.REQUEST_CODE_PROJECT_DETAILS);
            }
        }
    }

    /**
     * Builds a project with id 0 from every loaded invitation, whatever its project.
     */
    public EventInvitationsProject getProjectWithNewData() {
        EventInvitationsProject project = new EventInvitationsProject(0);
        project.setAssignments(allInvitations);
        project.configure();
        return project;
    }

    /**
     * Counts only the exact APPLIED status; APPLIED_MAYBE and provisional items do not qualify.
     */
    public boolean hasAtLeastOneApplied() {
        for (SAssignment item : allInvitations) {
            if (item.getStatus() == Enums.Status.APPLIED.getState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Affects only the flat list and takes effect at the next refilter or refresh.
     */
    public void setUseFilters(boolean useFilters) {
        this.useFilters = useFilters;
    }

    /**
     * Returns the live list, which is replaced by reference on regrouping.
     */
    public List<EventInvitationsGroup<EventInvitationsProject>> getAllProjects() {
        return allProjects;
    }

    public void setDisableLoadingDialog(boolean disableLoadingDialog) {
        this.disableLoadingDialog = disableLoadingDialog;
    }

    /**
     * Returns the live list whose items status-change results change in place.
     */
    public ArrayList<SAssignment> getAllInvitations() {
        return allInvitations;
    }
}
