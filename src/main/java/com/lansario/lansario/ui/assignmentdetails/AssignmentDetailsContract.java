/*
 * Declares the view and presenter interfaces for the assignment details screen, each extending its
 * counterpart in MyAssignmentsBaseContract so the screen shares the my-assignments behaviour. The
 * view side groups show, hide and set calls for the screen's sections with a few accessors such as
 * remarks and the fragment manager. The presenter side mixes user actions (confirm, sign off,
 * download contract, open a reporting form) with callbacks that receive the results of detail,
 * configuration, team, open-action, collection, form and proposal requests.
 */
package com.lansario.lansario.ui.assignmentdetails;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SAssignmentLocation;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.STeamEmployee;
import com.lansario.lansario.model.archived.SAssignmentWageProposal;
import com.lansario.lansario.model.archived.SAssignmentWorkTimeProposal;
import com.lansario.lansario.model.dynamicforms.SForm;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.ui.myassignments.MyAssignmentsBaseContract;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssignmentDetailsContract {
    /**
     * Package-private, so only types in this package can implement or reference it.
     */
    interface View extends MyAssignmentsBaseContract.View {
        void initView();
        void setToolbarColor(int colorResId);
        void showConfirmPopup(int title);
        void showClientName(String clientName);
        void showContactName(String contactName);
        void showNotes(String notes);
        void showTimestamps(boolean shouldShow);
        void addEventDetailsDynamicFormView(LinearLayout layout);
        void hidePlannerView();
        void hideContactView();
        void hideClientView();
        void hideNotes();
        void hideContractView();
        void showPlannerView();
        void setPlannerName(String name);
        void showReportingForms(List<SReportingForms> reportingForms);
        void showCheckIns(boolean check);
        void finishWithResult(Intent allDone);
        void showAddWorkData(boolean show);
        void setFabCalendarImage(boolean b);
        /**
         * Takes an action id together with a visibility flag, so a single call can either show or
         * hide the button for that action.
         */
        void setActionButtons(int id, boolean isShown);

        void showContractView();

        void setTeamSheetLayout(boolean b);

        void setTeamNumber(int number);

        FragmentManager getSupportFragmentManager();

        void finish();

        String getRemarks();

        void clearRemarks();

        void hideTimeEditButton();

        void showTimeEditButton();

        void invalidateView();

        void showCheckInsState(boolean b);

        /**
         * Has an empty default body, so views that never show archived assignments need not
         * implement it.
         */
        default void displayArchivedDetails(SAssignment assignment) {};

        void showAssignedProvisionalMessage();

        void getProjectDetailsDynamicForms();

        void displayLocationAdditionalInfo(SAssignmentLocation assignmentLocation);
    }

    interface Presenter extends MyAssignmentsBaseContract.Presenter {
        int getAssignmentId();
        SAssignment getAssignment();
        String getWageSetting();
        String getProposalSetting();
        String getCurrencySetting();

        @Override
        void sendConfigurationResult(SConfiguration sConfiguration);
        void sendTeamSheetResult(ArrayList<STeamEmployee> employees);
        /**
         * Implementations are expected to report back through getAssignmentDetailsResult, which is
         * declared next.
         */
        void getAssignmentDetailsFromAPI();
        void getAssignmentDetailsResult(SAssignment sAssignment);
        void sendOpenActionsResult(SOpenActions sOpenActions);
        void getResultFromCollectionRequest(Map<Integer, String> attachments, int statusCode, String type);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void onActionClick(int actionId);
        void confirmAssignment();

        void signOffAssignment();

        void openReportFormsWebViewScreen(SReportingForms reportingForms);

        void areThereNotUploadedCheckIns();

        void checkInsUploaded(Intent intent);

        void dynamicFormResult(SForm dynamicForm);

        void downloadContract();

        void getLocationDetailsFromAPI();

        /**
         * The two proposal callbacks default to doing nothing, so a presenter that ignores
         * proposals needs no body for them.
         */
        default void getWorkTimeProposalResponse(RealmList<SAssignmentWorkTimeProposal> assignmentWorkTimeProposals) {};

        default void getWageProposalResponse(SAssignmentWageProposal assignmentWageProposal) {};
    }
}
