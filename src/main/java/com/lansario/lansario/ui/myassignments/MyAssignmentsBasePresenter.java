/*
 * Serves as the base presenter for the assignment screens. It saves and removes assignments in the
 * device calendar, sends status changes, fetches assignment contracts for signing, and starts the
 * work-data, check-in/timestamp, time-edit, reporting-form and contract screens. Each network call
 * executes a request, then shows the loading dialog and blocks the UI, and its result callback
 * dismisses and unblocks again. The assignmentId field is shared state: it replaces a null id
 * passed in, is the id retried after the calendar permission is granted, and is the
 * "assignment_id" extra for the check-in container. So setAssignmentId should run before a
 * calendar permission request or a check-in/timestamp launch.
 */
package com.lansario.lansario.ui.myassignments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SAssignment;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.model.SOpenActions;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.model.SWorkDataOpenOptions;
import com.lansario.lansario.model.assignment.SAssignmentContract;
import com.lansario.lansario.model.reportforms.SReportingForms;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.StatusChangeRequest;
import com.lansario.lansario.network.assignments.GetAssignmentContractsRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.assignmentdetails.edittime.EditTimeActivity;
import com.lansario.lansario.ui.home.TeamLeadAppHelper;
import com.lansario.lansario.ui.workdata.WorkdataActivity;
import com.lansario.lansario.update.ui.assignment.reportingforms.ReportingFormsWebViewActivity;
import com.lansario.lansario.update.ui.assignment.signcontract.SignContractWebViewActivity;
import com.lansario.lansario.update.ui.checkintimestampcontainer.args.CheckInTimestampContainerArgs;
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args.CheckInArgs;
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity;
import com.lansario.lansario.update.ui.checkintimestampcontainer.model.CheckInTimestampPage;
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args.TimestampArgs;
import com.lansario.lansario.utils.CalendarManager;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Continuation;
import com.lansario.lansario.utils.Enums;
import com.lansario.lansario.utils.Functions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MyAssignmentsBasePresenter extends AbstractPresenter implements MyAssignmentsBaseContract.Presenter {

    /**
     * Typed copy of the view also passed to the superclass, used here for toasts, the loading
     * dialog and direct UI blocking.
     */
    private MyAssignmentsBaseContract.View view;

    /**
     * Fallback id for calls made with a null id, and the only id available when the calendar
     * permission result arrives.
     */
    private int assignmentId;

    /**
     * Remembers the assignment handed to openWorkData before the ADD_WORKDATA screen starts;
     * protected, so subclasses can read it.
     */
    protected SAssignment assignmentOpenedToAddWorkData;


    public MyAssignmentsBasePresenter(MyAssignmentsBaseContract.View view, BaseRealmGetCurrentProvider interactor) {
        super(view, interactor);
        this.view = view;
    }

    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }



    /**
     * Unblocks the UI on both outcomes, so a failed calendar save does not leave the screen
     * locked.
     */
    @Override
    public void showMessageSavingToCalendar(boolean isSaved) {
        if (isSaved) {
            view.showToastMessage(R.string.message_assignment_saved_to_calendar);
        } else {
            view.showToastMessage(R.string.message_error_save_to_calendar);
        }
        setUiBlocked(false);
    }

    @Override
    public void showMessageRemovingFromCalendar(boolean isRemoved) {
        if (isRemoved) {
            view.showToastMessage(R.string.message_assignment_removed_from_calendar);
        } else {
            view.showToastMessage(R.string.message_error_remove_from_calendar);
        }
        setUiBlocked(false);
    }

    @Override
    public void refreshItemsAfterCalendarOperation() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code MY_PERMISSIONS_REQUEST_WRITE_CALENDAR (calendar) is handled; any other
        // code is ignored.
        switch (requestCode) {
            // calendar permission request
            case Constants.MY_PERMISSIONS_REQUEST_WRITE_CALENDAR : {
                // The UI is unblocked before the grant is checked, so neither branch leaves it
                // blocked.
                setUiBlocked(false);
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permission callback carries no assignment, so the retry uses the stored
                    // field.
                    addOrRemoveFromCalendar(assignmentId);
                } else {
                    view.showToastMessage(R.string.permission_to_calendar_rejected);
                    setUiBlocked(false);
                }
                return;
            }
        }
    }

    @Override
    public boolean isItemSavedToCalendar(Integer assignmentId) {
        // Without calendar permission this reports false rather than querying, so an item saved
        // earlier shows as unsaved until access is granted.
        if (CalendarManager.checkCalendarPermissions(getContext())) {
            return CalendarManager.isItemSavedToCalendar(getContext(), getFinalAssignmentId(assignmentId));
        }
        return false;
    }

    @Override
    public void sendStatusChangeResult(ArrayList<SAssignment> result) {
        // Ends the loading state that changeStatus started; the returned list is not applied to
        // the view here.
        dismissLoadingDialog();
        setUiBlocked(false);
    }

    @Override
    public void sendConfigurationResult(SConfiguration result) {

    }


    @Override
    public void addOrRemoveFromCalendar(Integer assignmentId) {
        CalendarManager.addOrRemoveFromCalendar(getFinalAssignmentId(assignmentId), getContext(), this);
    }


    /**
     * Resolves a possibly null id; e.g. after setAssignmentId(42), passing null gives 42 and
     * passing 7 gives 7.
     */
    private int getFinalAssignmentId(Integer assignmentId) {
        return assignmentId != null ? assignmentId : MyAssignmentsBasePresenter.this.assignmentId;
    }


    public void changeStatus(List<Integer> ids, String comments, int status) {
        // The request is executed first, then the dialog and UI block are set;
        // sendStatusChangeResult clears both when the response arrives.
        StatusChangeRequest request = new StatusChangeRequest(status, comments, ids, this);
        request.execute();
        view.showLoadingDialog(R.string.loading);
        setUiBlocked(true);
    }


    public void confirm(int assignmentId) {
        // Confirms with an empty change reason.
        confirm(assignmentId, "");
    }

    public void confirm(int assignmentId, String changeReason) {
        // Blocks the view directly, then changeStatus blocks again through the presenter and sends
        // a one-id CONFIRMED request.
        view.setUiBlocked(true);
        changeStatus(Collections.singletonList(assignmentId), changeReason, Enums.Status.CONFIRMED.getState());
    }

    public void sign(int assignmentId) {
        view.setUiBlocked(true);
        // A null contract opens nothing; the UI was already unblocked by the request callback.
        getAssignmentContracts(Collections.singletonList(assignmentId), contract -> {
            if (contract != null) {
                openAssignmentContractWebViewScreen(contract);
            }
        });
    }
    
    public void confirmAndSign(int assignmentId) {
        view.setUiBlocked(true);
        // Runs the same contract fetch and web-view launch as sign; no CONFIRMED status request is
        // sent from this method.
        getAssignmentContracts(Collections.singletonList(assignmentId), contract -> {
            if (contract != null) {
                openAssignmentContractWebViewScreen(contract);
            }
        });
    }

    @Override
    public void getAssignmentsResult(ArrayList<SAssignment> result) {

    }

    /**
     * Sends no request when offline or when no provider is stored, and unblocks the UI blocked by
     * sign or confirmAndSign in that case.
     */
    protected void getAssignmentContracts(List<Integer> assignmentsIds, Continuation<SAssignmentContract> continuation) {
        SProvider provider = getCurrentProvider();
        if (Functions.isOnline(getContext()) && provider != null) {
            // Ids are sent as one comma-joined value; e.g. [12, 34] becomes assignment_id=12,34.
            String assignmentsIdsString = TextUtils.join(",", assignmentsIds);
            HashMap<String, String> params = new HashMap<>();
            params.put("assignment_id", assignmentsIdsString);
            GetAssignmentContractsRequest request = new GetAssignmentContractsRequest(provider.getIdentifier(), provider.getToken(), params, new GetAssignmentContractsRequest.Callback() {
                @Override
                public void onSuccess(SAssignmentContract response) {
                    // Dismisses the dialog and unblocks before the continuation runs, so the
                    // continuation can start the next screen on an unblocked UI.
                    MyAssignmentsBasePresenter.this.dismissLoadingDialog();
                    MyAssignmentsBasePresenter.this.setUiBlocked(false);
                    continuation.call(response);
                }

                @Override
                public void onError(String response) {
                    // The continuation is not called on error, so no contract screen opens; the
                    // raw error text goes to sendApiErrorToView.
                    MyAssignmentsBasePresenter.this.sendApiErrorToView(response);
                    MyAssignmentsBasePresenter.this.setUiBlocked(false);
                }
            });

            request.execute();
            view.showLoadingDialog(R.string.loading);
            setUiBlocked(true);
        } else {
            // Offline or without a stored provider, nothing is sent and the block set by the
            // caller is lifted.
            setUiBlocked(false);
        }
    }

    public void openWorkData(SAssignment assignment, SOpenActions openActions) {
        // Stored before the screen starts so the assignment is still known when the ADD_WORKDATA
        // result comes back.
        assignmentOpenedToAddWorkData = assignment;
        Bundle bundle = new Bundle();
        bundle.putString("key_work_start", assignment.getStart());
        bundle.putString("key_work_end", assignment.getEnd());
        bundle.putString("key_break_start", assignment.getBreakStart());
        bundle.putString("key_break_end", assignment.getBreakEnd());
        // A null assignment id falls back to the stored field before being sent as a string extra.
        bundle.putString("assignment_id", String.valueOf(getFinalAssignmentId(assignment.getId())));
        bundle.putString("project_id", String.valueOf(assignment.getProjectId()));
        SWorkDataOpenOptions workDataOpenOptions = new SWorkDataOpenOptions();
        // Proposal flags come from the caller's openActions when given, otherwise from the
        // assignment's own openActions.
        if (openActions != null) {
            workDataOpenOptions.setWorkTimeProposalsOpen(openActions.getWorkTimeProposals().isOpen());
            workDataOpenOptions.setWageTypeProposalsOpen(openActions.getWageProposals().isOpen());
        } else {
            workDataOpenOptions.setWorkTimeProposalsOpen(assignment.getOpenActions().getWorkTimeProposals().isOpen());
            workDataOpenOptions.setWageTypeProposalsOpen(assignment.getOpenActions().getWageProposals().isOpen());
        }
        // Both flags travel in one parcelable under "key_wage_proposals_open".
        bundle.putParcelable("key_wage_proposals_open", workDataOpenOptions);
        Intent intent = new Intent(getContext(), WorkdataActivity.class);
        intent.putExtras(bundle);
        ((Activity) getContext()).startActivityForResult(intent, Constants.ADD_WORKDATA);
    }

    public void openTeamLeadApp() {
        new TeamLeadAppHelper().openNotifications(getContext(), this);
    }

    protected void openTimestamps(SConfiguration configuration, SAssignment assignment) {
        Intent intent = new Intent(getContext(), CheckInTimestampContainerActivity.class);

        // Passed as "key_timestamp_open"; it reflects whether the assignment already has
        // timestamps.
        boolean isTimestampOpened = assignment.hasTimestamps();

        // This extra uses the stored field, while the container args below use assignment.getId().
        intent.putExtra("assignment_id", String.valueOf(assignmentId));
        intent.putExtra("key_timestamp_open", isTimestampOpened);

        SProvider provider = getCurrentProvider();
        // Without a current provider the method returns and no screen is opened.
        if (provider == null) {
            return;
        }

        CheckInArgs checkInArgs = new CheckInArgs(assignment.getId());
        TimestampArgs timestampArgs = new TimestampArgs(assignment.getId());

        // The container opens on the TIMESTAMP page, with check-in and timestamp args built for
        // the same assignment.
        CheckInTimestampContainerArgs toContainerArgs = new CheckInTimestampContainerArgs(
                checkInArgs,
                timestampArgs,
                CheckInTimestampPage.TIMESTAMP
        );

        intent.putExtra("check_in_timestamp_container_args", toContainerArgs);

        getContext().startActivity(intent);
    }

    protected void openCheckIns(SConfiguration configuration, SAssignment assignment) {
        // Same launch as openTimestamps, but it opens on the CHECK_IN page, omits
        // "key_timestamp_open", and prints and swallows any exception.
        try {
            Intent intent = new Intent(getContext(), CheckInTimestampContainerActivity.class);

            intent.putExtra("assignment_id", String.valueOf(assignmentId));

            SProvider provider = getCurrentProvider();
            if (provider == null) {
                return;
            }

            CheckInArgs checkInArgs = new CheckInArgs(assignment.getId());
            TimestampArgs timestampArgs = new TimestampArgs(assignment.getId());

            CheckInTimestampContainerArgs toContainerArgs = new CheckInTimestampContainerArgs(
                    checkInArgs,
                    timestampArgs,
                    CheckInTimestampPage.CHECK_IN
            );

            intent.putExtra("check_in_timestamp_container_args", toContainerArgs);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openTimeEdit(SConfiguration configuration, SAssignment assignment) {
        // Delegates to EditTimeActivity and needs an Activity context because of the cast.
        EditTimeActivity.open((Activity) getContext(), assignment);
    }

    @Override
    public void openReportFormsWebViewScreen(SReportingForms form, SAssignment assignment) {
        if (getContext() == null) {
            return;
        }
        String link = form.getLink();
        String title = form.getName();
        int assignmentId = assignment.getId();
        // Nothing opens if the link is null or empty or the assignment id is -1.
        if (link != null && link.length() > 0 && assignmentId != -1) {
            // The query string starts with '?', so the form link is expected to carry no query of
            // its own; e.g. link L with id 5 becomes L?AssignmentId=5&....
            link += "?AssignmentId=" + assignmentId;
            String projectName = assignment.getEventProjectName();
            // ProjectName is added only when the name is non-empty; every later parameter is
            // always appended.
            if (projectName != null && projectName.length() > 0) {
                link += "&ProjectName=" + projectName;
            }
            int projectId = assignment.getProjectId();
            // The project id is sent as its absolute value; e.g. -17 is sent as ProjectId=17.
            link += "&ProjectId=" + Math.abs(projectId);
            link += "&EventName=" + assignment.getEventName();
            link += "&EventId=" + assignment.getEventId();
            link += "&FunctionName=" + assignment.getEventFunctionNameWithDescription();
            link += "&FunctionId=" + assignment.getEventFunctionId();
            link += "&EmployeeId=" + assignment.getEmployeeId();
            // The localized name of the status is added; an unknown state adds no AssignmentStatus
            // parameter.
            Enums.Status status = Enums.Status.getStatusByState(assignment.getStatus());
            if (status != null) {
                link += "&AssignmentStatus=" + getContext().getString(status.getStringId());
            }
            ReportingFormsWebViewActivity.Args args = new ReportingFormsWebViewActivity.Args(title, link);
            Intent intent = new Intent(getContext(), ReportingFormsWebViewActivity.class);
            intent.putExtra("reporting_form_args", args);
            getContext().startActivity(intent);
        }
    }

    /**
     * Starts the signing web view for result REQUEST_CODE_ASSIGNMENT_CONTRACTS. It works from a
     * plain Activity context or from a Hilt fragment wrapper whose base is an Activity; with any
     * other context nothing opens. The title argument is an empty string.
     */
    @Override
    public void openAssignmentContractWebViewScreen(SAssignmentContract contract) {
        Context context = getContext();
        if (context instanceof Activity) {
            Intent intent = new Intent(context, SignContractWebViewActivity.class);
            intent.putExtra("sign_form_args",
                    new SignContractWebViewActivity.Args(contract.getAssignmentId() ,"", contract.getData().getSignatureUrl()));
            ((Activity)context).startActivityForResult(intent, Constants.REQUEST_CODE_ASSIGNMENT_CONTRACTS);
        } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            Context baseContext = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Intent intent = new Intent(baseContext, SignContractWebViewActivity.class);
                intent.putExtra("sign_form_args",
                        new SignContractWebViewActivity.Args( contract.getAssignmentId() ,"",contract.getData().getSignatureUrl()));
                ((Activity)baseContext).startActivityForResult(intent, Constants.REQUEST_CODE_ASSIGNMENT_CONTRACTS);
            }
        }
    }

}
