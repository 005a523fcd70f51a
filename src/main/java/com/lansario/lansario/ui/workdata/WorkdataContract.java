/*
 * Defines the two sides of the work-data screen's view-presenter pairing. The View side receives
 * formatted strings, section visibility flags, uploaded files and dynamic wage fields. It hands
 * back the pending file changes and the values entered in those dynamic fields. The Presenter side
 * takes user actions such as picker clicks, remark edits and the two send presses, and receives
 * request results through response and error callbacks.
 */
package com.lansario.lansario.ui.workdata;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.model.SWageTypeProposal;
import com.lansario.lansario.model.SWageTypeValue;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.model.settings.SSignWorkDataSettings;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

import java.util.List;
import java.util.Map;

public class WorkdataContract {
    /**
     * Public interface tied to Presenter through BaseGeneralView's type parameter.
     */
    public interface View extends BaseGeneralView<Presenter> {
        void hideWorkTimesSection(boolean hideSection);

        void hideWorkDataSection(boolean hideSection);

        void setWorkTimesInfoText(String infoText);

        //Set values
        void setWorkStartTime(String startTime);

        void setWorkStartDate(String startDate);

        void setWorkEndTime(String endTime);

        void setWorkEndDate(String endDate);

        void setBreakStartTime(String startTime);

        void setBreakStartDate(String startDate);

        void setBreakEndTime(String endTime);

        void setBreakEndDate(String endDate);

        void setWorkTimesRemarks(String workTimesRemarks);

        void setWorkDataRemarks(String workDataRemarks);

        void addUploadedFiles(List<SUploadFileResult> files);

        //List
        List<Integer> getFilesToDelete();

        List<SUploadFileResult> getFilesToUpload();

        void initDynamicFields(List<SWageTypeProposal> wageTypeProposals);

        /**
         * Returns a list of maps built with the given wage type values; the keys and value types
         * are left to the implementation.
         */
        List<Map<String, Object>> getDynamicFieldsData(List<SWageTypeValue> wageTypeValues);

        void populateDynamicFields(SWageProposal wageProposal);

        //Listeners
        void initDynamicWageListeners();

        //Wage Proposal
        void setWageProposalInfoText(String infoText);

        void enableFields(boolean enable);

        void approveWorkDataVisibility(boolean visibility);

        void fillGetSignWorkDataInfoRequestResponse(List<SignedWorkDataInfo> signedWorkDataInfos);

        /**
         * Takes a whole list of ESignErrors, so several signing-form problems can be reported in
         * one call.
         */
        void signErrors(List<ESignErrors> error);
    }

    /**
     * Declared without an access modifier, so it is package-private: only code in this package can
     * implement or name it directly.
     */
    interface Presenter extends BaseGeneralPresenter {
        void handleIntent(Bundle extras);

        /**
         * startRequest begins the screen's requests, and cancelRequests is its counterpart for
         * stopping them.
         */
        void startRequest();

        void cancelRequests();

        //UI
        void showWorkDataSettings(SHistorySettings settings);

        void showSignWorkDataSettings(SSignWorkDataSettings settings);

        void setWorkTimeRemarks(String workTimeRemarks);

        void setWorkDataRemarks(String workDataRemarks);

        void onAttachFileClicked(FragmentManager fragmentManager);

        //Pickers
        void onWorkStartTimeClicked();

        void onWorkStartDateClicked();

        void onWorkEndTimeClicked();

        void onWorkEndDateClicked();

        void onBreakStartTimeClicked();

        void onBreakStartDateClicked();

        void onBreakEndTimeClicked();

        void onBreakEndDateClicked();

        //Listeners
        void wageProposalCheckStateChanged(boolean isChecked, int position);

        /**
         * Base and factor values arrive boxed as Float, together with the row position that
         * changed.
         */
        void wageProposalBaseValueChanged(Float baseValue, int position);

        void wageProposalFactorValueChanged(Float factorValue, int position);

        //Requests
        void getWorkTimeProposalResponse(List<SWorkTimeProposal> workTimeProposals);

        void getWorkTimeProposalError();

        void createUpdateWorkTimeProposalResponse(SWorkTimeProposal result);

        void getWageProposalsResponse(SWageProposal result);

        void getWageProposalsError();

        void getWageTypeProposalsResponse(List<SWageTypeProposal> wageTypeProposals);

        void createUpdateWageProposalResponse(SWageProposal result);

        void getSignWorkDataInfoRequestResponse(List<SignedWorkDataInfo> signedWorkDataInfos);

        /**
         * There are separate send actions for the work-data form and the signing form; the signing
         * flow ends in createCreateSignedWorkDataResponse.
         */
        void onSendClicked();

        void onSignSendClicked();

        void createCreateSignedWorkDataResponse();
    }
}
