/*
 * Drives the home screen: it lists stored providers, switches or deletes the current provider,
 * saves invitation counts and opens other screens. It reads and writes through HomeRealm and
 * AvailabilityRealm and pushes results to the view. Availability requests are shown from the local
 * store first, then three network requests start. The request-list result is saved and shown
 * again, while definition and availability results are only saved. Provider selection and the
 * delete popup check the base presenter's UI-blocked flag and set it, so calls made while it is
 * set are ignored.
 */
package com.lansario.lansario.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailability;
import com.lansario.lansario.model.availability.SAvailabilityDefinition;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.availability.GetAllAvailabilitiesRequest;
import com.lansario.lansario.network.availability.GetAllAvailabilityRequestDefinitionsRequest;
import com.lansario.lansario.network.availability.GetAvailabilityRequestsList;
import com.lansario.lansario.service.SSyncService;
import com.lansario.lansario.ui.addprovider.AddProviderActivity;
import com.lansario.lansario.ui.availability.AvailabilityRealm;
import com.lansario.lansario.ui.availabilityrequests.AvailabilityRequestsActivity;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsToCompleteActivity;
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeFragmentPresenter extends AbstractPresenter implements HomeFragmentContract.Presenter {

    /**
     * Taken from the runtime class name, so a subclass logs under its own name.
     */
    private final String  TAG = this.getClass().getSimpleName();

    /**
     * Typed reference for HomeFragmentContract.View calls; the same object is also passed to the
     * base constructor.
     */
    private HomeFragmentContract.View         providerTitleView;
    private HomeRealm homeRealm;
    private AvailabilityRealm availabilityRealm;

    public HomeFragmentPresenter(HomeFragmentContract.View providerTitleView, HomeRealm homeRealm, AvailabilityRealm availabilityRealm) {
        super(providerTitleView, homeRealm);
        this.providerTitleView = providerTitleView;
        this.homeRealm = homeRealm;
        this.availabilityRealm = availabilityRealm;
    }

//region HomeFragmentContract.Presenter

    @Override
    public void start() {
        // Starting only loads providers; availability requests are loaded separately through
        // loadAvailabilityRequests.
        getProviders();
    }

    @Override
    public void getProviders() {
        RealmResults<SProvider> providers = homeRealm.getProviders();
        providerTitleView.showProvidersResults(providers);
    }

    @Override
    public void saveCountsFromInvitations(List<SAssignment> invitations) {
        // Raw set of project ids, used only to count distinct projects.
        Set set = new HashSet<>();
        int invitedCount = 0;
        int appliedCount = 0;
        // Every invitation adds its project to the set. INVITED increments invitedCount; APPLIED,
        // APPLIED_MAYBE and ASSIGNED_PROVISIONAL increment appliedCount; other statuses count
        // toward neither. E.g. two INVITED in project 1 and one APPLIED in project 2 store 2, 1
        // and 2.
        for (SAssignment assignment : invitations) {
            set.add(assignment.getProjectId());
            int status = assignment.getStatus();
            if (status == Enums.Status.INVITED.getState())
                ++invitedCount;
            else if (status == Enums.Status.APPLIED.getState() || status == Enums.Status.APPLIED_MAYBE.getState() || status == Enums.Status.ASSIGNED_PROVISIONAL.getState())
                ++appliedCount;
        }
        homeRealm.setInvitationsToProvider(invitedCount, appliedCount, set.size());
    }

    /**
     * Does nothing without a view; otherwise shows the saved data and then calls
     * setTotalCommunication on the store.
     */
    protected void updateUI() {
        if (providerTitleView != null) {
            providerTitleView.showSavedData();
            homeRealm.setTotalCommunication();
        }
    }

    /**
     * Protected pass-throughs to HomeRealm counts, like the other count getters below.
     */
    protected int getUpcomingAssignmentsNumber() {
        return homeRealm.getNumberOfUpcomingAssignments();
    }

    protected int getOpenAssignmentsNumber() {
        return homeRealm.getNumberOfOpenAssignments();
    }

    protected int getAssignmentsWithWorkDataNumber() {
        return homeRealm.getNumberOfOpenAssignmentsWithWorkData();
    }

    protected int getAssignmentsWithFillFormNumber() {
        return homeRealm.getNumberOfOpenAssignmentsWithWorFillForm();
    }

    /**
     * Deletes nothing itself: it blocks the UI and asks the view for the delete popup, and a call
     * made while blocked is ignored.
     */
    @Override
    public void deleteProvider(SProvider provider) {
        if (!isUiBlocked()) {
            setUiBlocked(true);
            providerTitleView.showDeletePopUp(provider);
        }
    }

    @Override
    public void deleteProviderFromRealm(SProvider provider) {
        // The device token is deleted first, before any store change.
        deleteDeviceToken(provider);
        // For the last stored provider, it is removed, the add-provider screen opens and the
        // hosting activity finishes, so the home screen is not left behind it.
        if (homeRealm.getProviders().size() == 1) {
            deleteConnectedProviderFromRealm(provider);
            // move to Add Provider screen
            openAddProviderActivity();
            closeActivity();
        } else {
            // another provider added
            if (provider.isCurrentProvider()) {
                // The current provider is switched to another one before deletion, so one still
                // exists when the view is rebuilt; the view, provider list and availability
                // requests are then reloaded for it.
                homeRealm.changeCurrentProviderWithNextOne();
                deleteConnectedProviderFromRealm(provider);
                providerTitleView.initCurrentProviderView();
                getProviders();
                loadAvailabilityRequests();
            } else {
                // Deleting a provider that is not current only needs the list refreshed.
                deleteConnectedProviderFromRealm(provider);
                getProviders();
            }
        }
    }

    /**
     * The context is either the Activity itself or a Hilt FragmentContextWrapper whose base
     * context is the Activity; both cases finish that Activity, and any other context is left
     * alone.
     */
    private void closeActivity() {
        final Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            final Context baseContext = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                ((Activity) baseContext).finish();
            }
        }
    }

    private void deleteConnectedProviderFromRealm(SProvider provider) {
        Functions.logD(TAG, "delete provider from realm: " + provider.getIdentifier());
        homeRealm.deleteConnectedProviderFromRealm(provider);
    }

    @Override
    public void onSelectProvider(SProvider provider) {
        // A second selection is ignored while the UI is blocked. The store switches the current
        // provider first, so the drawer close, view init, sync, tab refresh and availability
        // reload all act on the new provider.
        if (!isUiBlocked()) {
            setUiBlocked(true);
            Functions.logD("ProviderTtitlePresenter", "--- onSelectProvider---");
            homeRealm.changeCurrentProvider(provider);
            providerTitleView.closeDrawer();
            providerTitleView.initCurrentProviderView();
            syncData();
            providerTitleView.refreshUserDataTabAfterProviderChange();
            loadAvailabilityRequests();
        }
    }

    @Override
    public void openAddProviderActivity() {
        getContext().startActivity(new Intent(getContext(), AddProviderActivity.class));
    }

    @Override
    public void openEventInvitationsActivity() {
        // When offline the screen is not opened and the UI block is cleared, since no new screen
        // takes over.
        if (Functions.isOnline(getContext(), true))
            getContext().startActivity(new Intent(getContext(), EventInvitationsActivity.class));
        else setUiBlocked(false);
    }


//region Availability Request

    @Override
    public void openAvailabilityRequestsActivity() {
        // Same offline handling as the event invitations screen.
        if (Functions.isOnline(getContext(), true))
            getContext().startActivity(new Intent(getContext(), AvailabilityRequestsActivity.class));
        else setUiBlocked(false);

    }

//endregion

//region My Assignments

    @Override
    public void openUpcomingAssignmentsActivity() {
        getContext().startActivity(new Intent(getContext(), MyAssignmentsUpcomingActivity.class));
    }

    @Override
    public void openAssignmentsToCompleteActivity(Enums.ToCompleteFilter filter) {
        Intent intent = new Intent(getContext(), MyAssignmentsToCompleteActivity.class);
        // The filter is expanded by getFilterItems and sent as a JSON string under key_filters, so
        // the receiving activity must parse that same format.
        intent.putExtra("key_filters", new Gson().toJson(Enums.ToCompleteFilter.getFilterItems(filter)));
        getContext().startActivity(intent);
    }

//endregion

//region Notifications

    protected int getUnreadMessagesNumber() {
        return homeRealm.getNumberOfUnreadMessages();
    }

    protected int getUnreadNotificationsNumber() {
        return homeRealm.getNumberOfUnreadNotifications();
    }

//endregion

    private void syncData() {
        // Sync starts only when online; an offline selection still refreshes the views from stored
        // data.
        if (Functions.isOnline(getContext(), true))
            SSyncService.getInstance().syncData();
    }
//endregion

//region Availability Requests

    public void loadAvailabilityRequests() {
        // Stored requests are shown before the network requests start; only the request-list
        // result triggers another display.
        populateAvailabilityRequests();
        new GetAvailabilityRequestsList(this).execute();
        new GetAllAvailabilityRequestDefinitionsRequest(this).execute();
        new GetAllAvailabilitiesRequest(this).execute();
    }

    private void populateAvailabilityRequests(){
        List<SAvailabilityRequest> result = availabilityRealm.getAvailabilityRequestsForMainPage();

        // A total count of zero means no requests at all; a nonzero total with an empty main-page
        // list means requests exist but none are listed here; otherwise the list is shown.
        if(Long.valueOf(availabilityRealm.getAvailabilityRequestsCount()) == 0){
            providerTitleView.noAvailabilityRequests();
        }else if(result.size() == 0){
            providerTitleView.emptyAvailabilityRequests();
        }else{
            providerTitleView.showAvailabilityRequests(result);
        }
    }

    /**
     * Saves the fetched requests, then re-runs populateAvailabilityRequests so the view follows
     * the stored data, including the zero and empty cases.
     */
    public void availabilityRequestsResult(List<SAvailabilityRequest> result) {
        availabilityRealm.saveAvailabilityRequestsToDataBase(result);
        populateAvailabilityRequests();
    }

    /**
     * Definition and availability results are only stored; nothing on this screen is refreshed.
     */
    public void allAvailabilityDefinitionResult(List<SAvailabilityDefinition> result){
        availabilityRealm.saveAvailabilityDefinitionsToDataBase(result);
    }

    public void allAvailabilitiesResult(List<SAvailability> result){
        availabilityRealm.saveAvailabilitiesToDataBase(result);
    }

//endregion
}
