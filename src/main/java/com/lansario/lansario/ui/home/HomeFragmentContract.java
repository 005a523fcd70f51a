/*
 * Groups the View and Presenter interfaces for the home screen. The View adds provider list,
 * drawer, delete popup and availability-request display to the event-invitations view it extends.
 * The Presenter adds provider loading, selection and deletion, invitation count saving and
 * navigation to other screens.
 */
package com.lansario.lansario.ui.home;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.availability.SAvailabilityRequest;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.ui.eventinvitations.EventInvitationsContract;
import com.lansario.lansario.utils.Enums;

import java.util.List;

public class HomeFragmentContract {

    interface View extends EventInvitationsContract.View {

        void showSavedData();

        void showProvidersResults(List<SProvider> providers);

        void refreshUserDataTabAfterProviderChange();

        void initCurrentProviderView();

        void closeDrawer();

        void showDeletePopUp(SProvider provider);

        /**
         * The presenter picks one of these three: requests to show, an empty main-page list
         * although requests exist, or no requests at all.
         */
        void showAvailabilityRequests(List<SAvailabilityRequest> result);
        void emptyAvailabilityRequests();
        void noAvailabilityRequests();
    }

    interface Presenter extends BaseGeneralPresenter {
        void getProviders();

        void saveCountsFromInvitations(List<SAssignment> invitations);

        void onSelectProvider(SProvider provider);

        void deleteProvider(SProvider provider);

        /**
         * Unlike deleteProvider, which only shows a confirmation popup, this performs the removal.
         */
        void deleteProviderFromRealm(SProvider provider);

        void openAddProviderActivity();

        void openEventInvitationsActivity();

        void openAvailabilityRequestsActivity();

        void openUpcomingAssignmentsActivity();

        void openAssignmentsToCompleteActivity(Enums.ToCompleteFilter filter);
    }
}
