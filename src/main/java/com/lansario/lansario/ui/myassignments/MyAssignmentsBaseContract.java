/*
 * Declares the view and presenter interfaces shared by the assignment screens. The presenter
 * builds on the calendar presenter with checks and toggles for saving an assignment to the
 * calendar by id. It also receives configuration results and opens web view screens for an
 * assignment contract or for report forms tied to an assignment.
 */
package com.lansario.lansario.ui.myassignments;

import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.assignment.SAssignmentContract;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.mvp.BaseCalendarPresenter;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

public class MyAssignmentsBaseContract {

    public interface View extends BaseGeneralView<BaseGeneralPresenter> {
    }

    public interface Presenter extends BaseCalendarPresenter {

        boolean isItemSavedToCalendar(Integer itemId);

        void addOrRemoveFromCalendar(Integer assignmentId);

        void sendConfigurationResult(SConfiguration configuration);

        void openAssignmentContractWebViewScreen(SAssignmentContract assignmentContract);

        void openReportFormsWebViewScreen(SReportingForms reportForms, SAssignment assignment);

        @Override
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }


}
