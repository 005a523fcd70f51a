/*
 * Drives a screen where an employee proposes work times, wage values and attachments for one
 * assignment, optionally with a client signature. handleIntent must run before startRequest,
 * because it stores the bundle and the open-section flags that later steps read. startRequest
 * seeds the time fields from the bundle and fires the load requests, whose answers come back
 * through the Presenter callbacks and fill the view. On send, inputs are validated and files are
 * uploaded first. A counter shared with the upload callbacks then releases the save requests,
 * which chain signed data or work times, then wages, and finally close the activity with the
 * updated flags.
 */
package com.lansario.lansario.ui.workdata;

import static android.text.format.DateFormat.is24HourFormat;
import static com.lansario.lansario.utils.Functions.isListEmpty;
import static com.lansario.lansario.utils.Functions.logD;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.permission.AttachFileDialogSelectionListener;
import com.lansario.lansario.dynamicforms.permission.AttachFileFragmentDialog;
import com.lansario.lansario.model.SWageProposal;
import com.lansario.lansario.model.SWageTypeProposal;
import com.lansario.lansario.model.SWageTypeValue;
import com.lansario.lansario.model.SWorkDataOpenOptions;
import com.lansario.lansario.model.SWorkTimeProposal;
import com.lansario.lansario.model.settings.SHistorySettings;
import com.lansario.lansario.model.settings.SSignWorkDataSettings;
import com.lansario.lansario.mvp.BaseFileUploadPresenter;
import com.lansario.lansario.network.CreateSignedWorkDataRequest;
import com.lansario.lansario.network.CreateWageProposalRequest;
import com.lansario.lansario.network.CreateWorkTimeProposalRequest;
import com.lansario.lansario.network.DeleteWageProposalFileRequest;
import com.lansario.lansario.network.GetSignWorkDataInfoRequest;
import com.lansario.lansario.network.GetWageProposalsRequest;
import com.lansario.lansario.network.GetWageTypeProposalsRequest;
import com.lansario.lansario.network.GetWorkTimeProposalsRequest;
import com.lansario.lansario.network.UpdateWageProposalRequest;
import com.lansario.lansario.network.UpdateWorkTimeProposalRequest;
import com.lansario.lansario.network.UploadFileRequest;
import com.lansario.lansario.network.workdata.GetShowSignWorkDataRequest;
import com.lansario.lansario.network.workdata.GetWorkDataSettingsRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.utils.LocalDateTimeFormatter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Each request below is built with this presenter as its callback, so server answers arrive
 * through the overridden Presenter methods such as getWorkTimeProposalResponse or
 * uploadFileResult.
 */
public class WorkdataPresenter extends BaseFileUploadPresenter implements WorkdataContract.Presenter {

    private static final String TAG = "WorkdataPresenter";

    /**
     * Kept as the contract type, but finishRequest casts it to WorkdataActivity, so the view
     * handed to the constructor must be that activity.
     */
    private final WorkdataContract.View mView;
    /**
     * Intent extras stored by handleIntent. The assignment_id, project_id and key_work_/key_break_
     * time strings are read from it, so the request methods need handleIntent to have run.
     */
    private Bundle assignmentData;

    /**
     * Says which sections the screen edits. The save callbacks clear each flag once its save
     * succeeds, and finishRequest hands the object back to the caller.
     */
    private SWorkDataOpenOptions mWorkDataOpenOptions;
    /**
     * The proposal the pickers edit in place. It starts as bundle defaults and is replaced by the
     * server copy when one exists. An id of NOT_FOUND means it has not been saved yet, so sending
     * creates it instead of updating it.
     */
    private SWorkTimeProposal mWorkTimeProposal;

    /**
     * Each request is kept in a field so cancelRequests can cancel whatever is still running.
     */
    private GetWorkTimeProposalsRequest mGetWorkTimeProposalsRequest;
    private CreateWorkTimeProposalRequest mCreateWorkTimeProposalRequest;
    private UpdateWorkTimeProposalRequest mUpdateWorkTimeProposalRequest;
    private CreateSignedWorkDataRequest mCreateSignedWorkDataRequest;
    private GetSignWorkDataInfoRequest getSignWorkDataInfoRequest;
    private GetShowSignWorkDataRequest getShowSignWorkDataRequest;
    private GetWageTypeProposalsRequest mGetWageTypeProposalsRequest;
    private GetWageProposalsRequest mGetWageProposalsRequest;
    private CreateWageProposalRequest mCreateWageProposalRequest;
    private UpdateWageProposalRequest mUpdateWageProposalRequest;
    private UploadFileRequest mUploadFileRequest;
    private DeleteWageProposalFileRequest mDeleteFileRequest;
    private GetWorkDataSettingsRequest getWorkDataSettingsRequest;

    /**
     * Ids returned by finished uploads. It stays null until the first upload result; once
     * non-null, it adds files_ids to the wage params and counts as a change in
     * isWageProposalChanged.
     */
    private List<Integer> uploadedFileIds;

    //Work time proposal
    private String mWorkTimesRemarks;

    //Wage proposal
    private SWageProposal mWageProposal;
    /**
     * Doubles as the id of a proposal not yet on the server and as the miss result of
     * getIndexForWageProposalValue.
     */
    private final int NOT_FOUND = -1;
    /**
     * Snapshot taken with copy() when the wage proposal loads, so later edits to the working
     * values can be compared against it.
     */
    private SWageProposal initialWageProposal = new SWageProposal();
    /**
     * Working wage values, at most one per wage type id because the wageProposal*Changed handlers
     * upsert by that id. They are sent as proposed_wage_type_values.
     */
    private final List<SWageTypeValue> mWageProposalValuesToSave = new ArrayList<>();
    /**
     * Pending uploads minus one, so -1 means none are pending. Each started upload adds one and
     * each result takes one away; reaching -1 again starts the save requests. Example with two
     * files: the count goes from -1 to 0 to 1 while starting, then from 1 to 0 and from 0 to -1 as
     * the results arrive.
     */
    private int uploadCount = -1;

    /**
     * Starts empty rather than null. isWageProposalChanged also turns a null value back into an
     * empty string before comparing.
     */
    private String mWorkDataRemarks = "";

    public WorkdataPresenter(WorkdataContract.View view) {
        super(view, new BaseRealmGetCurrentProvider());
        mView = view;
    }

    /**
     * Public state read when sending: the signature image, the sign form fields, whether a
     * signature was drawn, and whether the sign button was pressed.
     */
    public Bitmap bitmapSignature;
    public SignWorkData signWorkData = new SignWorkData();
    public SignedWorkDataInfo signWorkDataSpinner;
    /**
     * When true, startPostRequests sends the signed work data instead of a plain work time
     * proposal.
     */
    public boolean isSigned = false;
    public boolean signClicked = false;

    @Override
    public void onWorkStartTimeClicked() {
        // The picker opens at the stored start or, when that is empty, at the current time. The
        // chosen hour and minute are shown and written into the proposal.
        openTimePicker(mWorkTimeProposal.getStart(), (view12, hour, minute) -> {
            mView.setWorkStartTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));
            mWorkTimeProposal.setWorkStartTime(hour, minute);
        });
    }

    @Override
    public void onWorkStartDateClicked() {
        // No bounds are set for the start date, since both limits are passed as 0.
        openDatePicker(0, 0, mWorkTimeProposal.getStart(), (view1, year, month, dayOfMonth) -> {
            mView.setWorkStartDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));
            // The picker month is zero-based: the formatter gets it as is, while the proposal
            // stores month + 1. Choosing March gives month 2, which is shown as is and stored as
            // 3.
            mWorkTimeProposal.setWorkStartDate(year, month + 1, dayOfMonth);
        });
    }

    @Override
    public void onWorkEndTimeClicked() {
        openTimePicker(mWorkTimeProposal.getEnd(), (view13, hour, minute) -> {
            mView.setWorkEndTime(LocalDateTimeFormatter.transformIntTimeToString(hour, minute));
            mWorkTimeProposal.setWorkEndTime(hour, minute);
        });
    }

    @Override
    public void onWorkEndDateClicked() {
        // The end date cannot be picked before the start date. The start is turned into epoch
        // milliseconds in the device zone and used as the minimum; with no start, 0 leaves the
        // picker unbounded.
        long startTime = 0;
        if (mWorkTimeProposal.getStart() != null) {
            startTime = mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        openDatePicker(startTime, 0, mWorkTimeProposal.getEnd(), (view14, year, month, dayOfMonth) -> {
            mView.setWorkEndDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));
            mWorkTimeProposal.setWorkEndDate(year, month + 1, dayOfMonth);
        });
    }

    @Override
    public void onBreakStartTimeClicked() {
        // An empty break start is first filled with the work start, so the picker opens on the
        // work day instead of today.
        setBreakStartDefaultValue(mWorkTimeProposal.getStart());
        openTimePicker(mWorkTimeProposal.getBreakStart(), (view, hourOfDay, minute) -> {
            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(hourOfDay, minute));
            mWorkTimeProposal.setBreakStartTime(hourOfDay, minute);
        });
    }

    @Override
    public void onBreakStartDateClicked() {
        setBreakStartDefaultValue(mWorkTimeProposal.getStart());
        // Break start dates are limited to the range from work start to work end. A null end
        // leaves the upper bound open.
        long startDate = 0;
        if (mWorkTimeProposal.getStart() != null) {
            startDate = mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        long endDate = 0;
        if (mWorkTimeProposal.getEnd() != null) {
            endDate = mWorkTimeProposal.getEnd().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        openDatePicker(startDate, endDate, mWorkTimeProposal.getBreakStart(), (view, year, month, dayOfMonth) -> {
            mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));
            mWorkTimeProposal.setBreakStartDate(year, month + 1, dayOfMonth);
        });
    }

    @Override
    public void onBreakEndTimeClicked() {
        // An empty break end is also seeded with the work start, not the break start.
        setBreakEndDefaultValue(mWorkTimeProposal.getStart());
        openTimePicker(mWorkTimeProposal.getBreakEnd(), (view, hourOfDay, minute) -> {
            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(hourOfDay, minute));
            mWorkTimeProposal.setBreakEndTime(hourOfDay, minute);
        });
    }

    @Override
    public void onBreakEndDateClicked() {
        setBreakEndDefaultValue(mWorkTimeProposal.getStart());
        long startDate = 0;
        // The earliest break end date is the break start when set, else the work start, so on the
        // calendar the break cannot end before it begins.
        if (mWorkTimeProposal.getBreakStart() != null) {
            startDate = mWorkTimeProposal.getBreakStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } else if (mWorkTimeProposal.getStart() != null) {
            startDate = mWorkTimeProposal.getStart().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        long endDate = 0;
        if (mWorkTimeProposal.getEnd() != null) {
            endDate = mWorkTimeProposal.getEnd().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        openDatePicker(startDate, endDate, mWorkTimeProposal.getBreakEnd(), (view, year, month, dayOfMonth) -> {
            mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(year, month, dayOfMonth));
            mWorkTimeProposal.setBreakEndDate(year, month + 1, dayOfMonth);
        });
    }

    /**
     * Fills an empty break start with the given time and shows it, so the picker opens there
     * instead of at the current time. A null value leaves the break start empty.
     */
    private void setBreakStartDefaultValue(LocalDateTime valueToSet) {
        if (mWorkTimeProposal.getBreakStart() == null && valueToSet != null) {
            mWorkTimeProposal.setBreakStart(valueToSet);
            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(valueToSet.getHour(), valueToSet.getMinute()));
            mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(valueToSet.getYear(), valueToSet.getMonthValue() - 1, valueToSet.getDayOfMonth()));
        }
    }

    /**
     * Works like setBreakStartDefaultValue but for the break end. The month is turned back to
     * zero-based before formatting, as the date picker would give it.
     */
    private void setBreakEndDefaultValue(LocalDateTime valueToSet) {
        if (mWorkTimeProposal.getBreakEnd() == null && valueToSet != null) {
            mWorkTimeProposal.setBreakEnd(valueToSet);
            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(valueToSet.getHour(), valueToSet.getMinute()));
            mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(valueToSet.getYear(), valueToSet.getMonthValue() - 1, valueToSet.getDayOfMonth()));
        }
    }

    @Override
    public void onSignSendClicked() {
        // Set before validation so the view can tell the sign form has been submitted, even when
        // errors follow.
        signClicked = true;
        // All failing fields are collected so the view can mark them together rather than one at a
        // time.
        List<ESignErrors> errors = new ArrayList<>();
        if (signWorkData.getClientName().isEmpty()) {
            errors.add(ESignErrors.CLIENT_NAME);
        }
        if (signWorkData.getName().isEmpty()) {
            errors.add(ESignErrors.NAME);
        }
        // The email must match the platform's standard address pattern; an empty string fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(signWorkData.getEmail()).matches()) {
            errors.add(ESignErrors.EMAIL);
        }
        if (!isSigned) {
            errors.add(ESignErrors.SIGN);
        }
        // Only a fully valid sign form goes on to the normal send path, where isSigned makes it
        // choose the signed request.
        if (errors.isEmpty()) {
            onSendClicked();
        } else {
            mView.signErrors(errors);
        }
    }

    @Override
    public void onSendClicked() {
        // Time checks apply only when the work time section is open. A failing check shows its own
        // toast, and nothing is sent.
        if (mWorkDataOpenOptions.isWorkTimeProposalsOpen()) {
            if (!isTimeDataValid()) return;
        }
        // The dialog stays up until finishRequest dismisses it.
        showLoadingDialog(R.string.loading);
        // With files pending, the save requests wait for the uploads; otherwise they start at
        // once.
        if (!isListEmpty(mView.getFilesToUpload())) {
            uploadFiles();
        } else {
            startPostRequests();
        }
        // Deletion runs alongside the uploads or saves and does not hold them back.
        if (!isListEmpty(mView.getFilesToDelete())) {
            deleteFiles();
        }
    }

    private void startPostRequests() {
        // Only one branch starts here. The response handlers then continue with the wage proposal
        // when that section is still open.
        if(isSigned) {
            sendSignWorkData();
        } else if (mWorkDataOpenOptions.isWorkTimeProposalsOpen()) {
            sendWorktimesRequest();
        } else if (mWorkDataOpenOptions.isWageTypeProposalsOpen()) {
            sendWageProposalsRequest();
        }
    }

    private void deleteFiles() {
        List<Integer> filesToDelete = mView.getFilesToDelete();
        if (!isListEmpty(filesToDelete)) {
            Map<String, Object> params = new HashMap<>();
            params.put("files_ids", filesToDelete);
            // Deletes are sent against the loaded wage proposal id, so mWageProposal must first
            // have been set by a wage proposal response or error.
            mDeleteFileRequest = new DeleteWageProposalFileRequest(this, assignmentData.getString("assignment_id"), String.valueOf(mWageProposal.getId()), params);
            mDeleteFileRequest.execute();
        }
    }

    private void uploadFiles() {
        boolean started = false;
        // Files with a content Uri are decoded as images and re-encoded; files with only a path
        // are sent as raw bytes.
        for (SUploadFileResult result : mView.getFilesToUpload()) {
            Uri uri = result.getUri();
            if (uri != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Each image is re-compressed to JPEG at quality 70, whatever its original
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    // Raised before execute, so an early result cannot decrement past -1 and skip
                    // starting the save requests. It locks on this, like the decrement in
                    // uploadFileResult.
                    synchronized (this) {
                        uploadCount++;
                    }
                    mUploadFileRequest = new UploadFileRequest(this, baos.toByteArray(), result.getName(), result.getMime());
                    mUploadFileRequest.execute();
                    started = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String path = result.getPath();
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    // The file name is the last path segment, so /storage/docs/report.pdf gives
                    // report.pdf.
                    String[] fileNameWithPath = path.split("/");
                    String fileName = fileNameWithPath[fileNameWithPath.length - 1];
                    // The whole file is read into memory. A file too large for the heap ends in
                    // OutOfMemoryError, which is caught below, and that file is skipped.
                    byte[] fileContent = new byte[(int) file.length()];
                    try {
                        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                        buf.read(fileContent, 0, fileContent.length);
                        buf.close();
                        synchronized (this) {
                            uploadCount++;
                        }
                        mUploadFileRequest = new UploadFileRequest(this, fileContent, fileName, result.getMime());
                        mUploadFileRequest.execute();
                        started = true;
                    } catch (OutOfMemoryError | IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // If no file could be read or started, no result callback will come, so the saves are
        // started here instead of waiting on the counter.
        if (!started) {
            startPostRequests();
        }
    }

    private void sendWorktimesRequest() {
        // A proposal that never reached the server keeps id NOT_FOUND and is created; one loaded
        // from the server is updated by its id.
        if (mWorkTimeProposal.getId() == NOT_FOUND) {
            logD(TAG, "Create new work time proposal");
            mCreateWorkTimeProposalRequest = new CreateWorkTimeProposalRequest(this, assignmentData.getString("assignment_id"), getCreateWorkTimeProposalParams());
            mCreateWorkTimeProposalRequest.execute();
        } else {
            logD(TAG, "Update existing work time proposal");
            mUpdateWorkTimeProposalRequest = new UpdateWorkTimeProposalRequest(this, assignmentData.getString("assignment_id"), String.valueOf(mWorkTimeProposal.getId()), getCreateWorkTimeProposalParams());
            mUpdateWorkTimeProposalRequest.execute();
        }
    }

    private void sendWageProposalsRequest() {
        // With no wage proposal loaded there is nothing to save, so the screen closes right away.
        if ( mWageProposal == null ) {
            finishRequest();
            return;
        }

        if (mWageProposal.getId() == NOT_FOUND) {
            logD(TAG, "Create new wage proposal");
            mCreateWageProposalRequest = new CreateWageProposalRequest(this, assignmentData.getString("assignment_id"), getCreateWageProposalParams());
            mCreateWageProposalRequest.execute();
        } else if (isWageProposalChanged()) {
            logD(TAG, "isWageProposalChanged: true");
            logD(TAG, "Update new wage proposal");
            mUpdateWageProposalRequest = new UpdateWageProposalRequest(this, assignmentData.getString("assignment_id"), String.valueOf(mWageProposal.getId()), getCreateWageProposalParams());
            mUpdateWageProposalRequest.execute();
        } else {
            finishRequest();
        }
    }

    private Map<String, String> getCreateWorkTimeProposalParams() {
        Map<String, String> params = new HashMap<>();
        // Null times are sent as null values rather than left out of the map.
        params.put("start", mWorkTimeProposal.getStart() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getStart()) : null);
        params.put("end", mWorkTimeProposal.getEnd() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getEnd()) : null);
        params.put("break_start", mWorkTimeProposal.getBreakStart() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakStart()) : null);
        params.put("break_end", mWorkTimeProposal.getBreakEnd() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakEnd()) : null);
        // Marks the proposal as coming from the app; the same value is used for wage and signed
        // data.
        params.put("source", "employee_mobile_app");
        params.put("remarks", mWorkTimesRemarks);
        return params;
    }

    private String getSignatureBitmap() {
        // When no signature was drawn, the result is an empty string.
        if (bitmapSignature == null) return "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapSignature.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // The signature is encoded as lossless PNG inside a base64 data URI; Base64.DEFAULT
        // inserts line breaks into long output.
        return "data:image/png;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    private Map<String, Object> getCreateWageProposalParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "employee_mobile_app");
        // Remarks are included only when non-empty. Values are included only when at least one
        // wage type value was loaded or touched, and the view turns them into field maps.
        if (mWorkDataRemarks != null && !mWorkDataRemarks.isEmpty()) {
            params.put("remarks", mWorkDataRemarks);
        }
        if (!mWageProposalValuesToSave.isEmpty()) {
            List<Map<String, Object>> data = mView.getDynamicFieldsData(mWageProposalValuesToSave);
            params.put("proposed_wage_type_values", data);
        }
        // Present only after at least one upload has finished.
        if (uploadedFileIds != null) {
            params.put("files_ids", uploadedFileIds);
        }
        return params;
    }

    private boolean isTimeDataValid() {
        LocalDateTime start = mWorkTimeProposal.getStart();
        LocalDateTime end = mWorkTimeProposal.getEnd();
        LocalDateTime breakStart = mWorkTimeProposal.getBreakStart();
        LocalDateTime breakEnd = mWorkTimeProposal.getBreakEnd();
        boolean allFieldFilled = true;
        int toastMessage = 0;

        // Both work times are required, and this check returns at once with its toast.
        if (start == null || end == null) {
            showToastMessage(R.string.add_work_data_complete_time);
            return false;
        }
        // Start must be strictly before end, so equal times fail.
        if (!start.isBefore(end)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_time;
        }
        // A break must have both a start and an end, or neither.
        if ((breakStart != null && breakEnd == null) || (breakStart == null && breakEnd != null)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_time;
        }

        // Rejects only a break that starts after it ends; an equal start and end is allowed.
        if (breakStart != null && breakEnd != null && !breakStart.isBefore(breakEnd) && !breakStart.isEqual(breakEnd)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_break_time;
        }
        // Both break times must lie within the work period, bounds included. Example: with work
        // from 08:00 to 16:00, a break from 07:30 fails here, while a break starting at 16:00
        // passes.
        if (breakStart != null && breakStart.isBefore(start)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_break_time;
        }
        if (breakStart != null && end.isBefore(breakStart)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_break_time;
        }
        if (breakEnd != null && breakEnd.isBefore(start)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_break_time;
        }
        if (breakEnd != null && end.isBefore(breakEnd)) {
            allFieldFilled = false;
            toastMessage = R.string.add_work_data_complete_break_time;
        }
        // Later failures overwrite toastMessage, so only the text of the last failing check is
        // shown.
        if (!allFieldFilled) {
            showToastMessage(toastMessage);
        }
        return allFieldFilled;
    }

    @Override
    public void onAttachFileClicked(FragmentManager fragmentManager) {
        // getContext() is cast to Activity, so the presenter must be bound to one. No dialog opens
        // while it is finishing.
        if (!((Activity) getContext()).isFinishing()) {
            final AttachFileFragmentDialog fragmentDialog = AttachFileFragmentDialog.newInstance(getContext(), 10);
            if (fragmentDialog != null) {
                fragmentDialog.show(fragmentManager, "dialog");
                fragmentDialog.setAttachFileDialogSelectionListener(new AttachFileDialogSelectionListener() {
                    @Override
                    public void onSelectedFilePaths(List<SUploadFileResult> files) {
                        // A null or empty selection leaves the file list unchanged.
                        if (files != null && !files.isEmpty()) {
                            mView.addUploadedFiles(files);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setWorkTimeRemarks(String data) {
        mWorkTimesRemarks = data;
    }

    @Override
    public void setWorkDataRemarks(String data) {
        mWorkDataRemarks = data;
    }

    @Override
    public void getWorkTimeProposalResponse(List<SWorkTimeProposal> data) {
        if (!isListEmpty(data)) {
            // Only the first proposal returned is used. An empty list keeps the bundle defaults
            // set in startRequest.
            mWorkTimeProposal = data.get(0);
            mWorkTimesRemarks = mWorkTimeProposal.getRemarks();
            populateTimeFields();
            populateWorkTimesRemarks();
            // Runs after the fields are filled, so its enable and disable calls decide the final
            // editable state.
            handleWorkTimeSpecialCases();
        }
    }

    private void initDefaultValues() {
        // Seeds the pickers before any server answer arrives, so they show the planned times even
        // if the load fails or is never made.
        mWorkTimeProposal = getWorkTimeProposalDefaults();
        populateTimeFields();
        handleWorkTimeSpecialCases();
    }

    private SWorkTimeProposal getWorkTimeProposalDefaults() {
        SWorkTimeProposal workTimeProposal = new SWorkTimeProposal();
        // NOT_FOUND makes sendWorktimesRequest create a new proposal instead of updating one.
        workTimeProposal.setId(NOT_FOUND);
        // Each time is parsed only when its bundle string is non-empty; an empty or absent key
        // leaves that time null.
        if (!TextUtils.isEmpty(assignmentData.getString("key_work_start"))) {
            workTimeProposal.setStart(LocalDateTimeFormatter.parseLocalDateTime(Objects.requireNonNull(assignmentData.getString("key_work_start"))));
        }
        if (!TextUtils.isEmpty(assignmentData.getString("key_work_end"))) {
            workTimeProposal.setEnd(LocalDateTimeFormatter.parseLocalDateTime(Objects.requireNonNull(assignmentData.getString("key_work_end"))));
        }
        if (!TextUtils.isEmpty(assignmentData.getString("key_break_start"))) {
            workTimeProposal.setBreakStart(LocalDateTimeFormatter.parseLocalDateTime(Objects.requireNonNull(assignmentData.getString("key_break_start"))));
        }
        if (!TextUtils.isEmpty(assignmentData.getString("key_break_end"))) {
            workTimeProposal.setBreakEnd(LocalDateTimeFormatter.parseLocalDateTime(Objects.requireNonNull(assignmentData.getString("key_break_end"))));
        }
        return workTimeProposal;
    }

    @Override
    public void getWorkTimeProposalError() {
        //Could not get data from server. Fill fields with values configured before.
        mWorkTimeProposal = getWorkTimeProposalDefaults();
        populateTimeFields();
    }

    @Override
    public void getWageTypeProposalsResponse(List<SWageTypeProposal> data) {
        // Sorted with SortWagaTypeProposals before the view builds the fields, so the field order
        // follows that comparator.
        data.sort(new SortWagaTypeProposals());
        mView.initDynamicFields(data);
        // The wage proposal is fetched only after the fields exist, so getWageProposalsResponse
        // has fields to populate.
        mGetWageProposalsRequest = new GetWageProposalsRequest(this, assignmentData.getString("assignment_id"));
        mGetWageProposalsRequest.execute();
    }

    @Override
    public void getWageProposalsResponse(SWageProposal data) {
        if (data != null) {
            mWageProposal = data;
            // The snapshot is taken before any edits, so isWageProposalChanged can compare against
            // it.
            saveInitialWageValues();
            List<SWageTypeValue> values = mWageProposal.getValues();
            if (values != null) {
                // The working list holds copy() results of the loaded values, not the loaded
                // objects themselves.
                for (SWageTypeValue value : values) {
                    mWageProposalValuesToSave.add(value.copy());
                }
            }
            mWorkDataRemarks = mWageProposal.getRemarks();
            populateWageProposalRemarks();
            mView.populateDynamicFields(data);
            mView.initDynamicWageListeners();
            // Files already on the server are shown alongside new attachments.
            mView.addUploadedFiles(data.getFiles());
            handleWageProposalSpecialCases();
        } else {
            // With no proposal on the server, an empty one with id NOT_FOUND makes the next send
            // create it.
            mWageProposal = new SWageProposal();
            mWageProposal.setId(NOT_FOUND);
            mView.initDynamicWageListeners();
        }
    }

    private void saveInitialWageValues() {
        initialWageProposal = mWageProposal.copy();
    }

    @Override
    public void getWageProposalsError() {
        //Could not get data from server. Pass empty object.
        logD(TAG, "getWageProposalsError");
        // A failed load is handled like an absent proposal, so sending creates a new one.
        mWageProposal = new SWageProposal();
        mWageProposal.setId(NOT_FOUND);
        mView.initDynamicWageListeners();
    }

    private void handleWorkTimeSpecialCases() {
        //Check if there are value in requestedUpdates. Show this value in info text in case it is not empty.
        if (!TextUtils.isEmpty(mWorkTimeProposal.getRequestedUpdates())) {
            // The closed check below runs second, so its enableFields call always wins over the
            // one here. A requested-updates text alone never disables the fields.
            mView.setWorkTimesInfoText(mWorkTimeProposal.getRequestedUpdates());
        } else {
            mView.enableFields(true);
        }

        //If acceptedAt or rejectedAt fields are not empty, then work time object is closed for editing. In this case show info text and disable all fields.
        if (!TextUtils.isEmpty(mWorkTimeProposal.getAcceptedAt()) || !TextUtils.isEmpty(mWorkTimeProposal.getRejectedAt())) {
            mView.setWorkTimesInfoText(getContext().getString(R.string.add_work_data_proposals_closed));
            mView.enableFields(false);
        } else {
            mView.enableFields(true);
        }
    }

    private void handleWageProposalSpecialCases() {
        //Check if there are value in requestedUpdates. Show this value in info text in case it is not empty.
        if (!TextUtils.isEmpty(mWageProposal.getRequestedUpdates())) {
            // Uses the same order as for work times; a closed wage proposal reports through the
            // work times info text.
            mView.setWageProposalInfoText(mWageProposal.getRequestedUpdates());
        } else {
            mView.enableFields(true);
        }

        //If acceptedAt or rejectedAt fields are not empty, then wage proposal object is closed for editing. In this case show info text and disable all fields.
        if (!TextUtils.isEmpty(mWageProposal.getAcceptedAt()) || !TextUtils.isEmpty(mWageProposal.getRejectedAt())) {
            mView.setWorkTimesInfoText(getContext().getString(R.string.add_work_data_proposals_closed));
            mView.enableFields(false);
        } else {
            mView.enableFields(true);
        }
    }

    @Override
    public void createUpdateWorkTimeProposalResponse(SWorkTimeProposal data) {
        // Clearing the flag marks work times as saved in the options returned by finishRequest.
        // The wage proposal is then saved if its section is open.
        mWorkDataOpenOptions.setWorkTimeProposalsOpen(false);
        mWorkTimeProposal = data;
        if (mWorkDataOpenOptions.isWageTypeProposalsOpen()) {
            sendWageProposalsRequest();
        } else {
            finishRequest();
        }
    }

    /**
     * Ends every send path: it drops the loading dialog and returns the open-section flags with
     * RESULT_OK.
     */
    private void finishRequest() {
        dismissLoadingDialog();
        final Intent intent = new Intent();
        // The updated flags go back under the same key handleIntent read them from.
        intent.putExtra("key_wage_proposals_open", mWorkDataOpenOptions);
        ((WorkdataActivity) mView).setResult(Activity.RESULT_OK, intent);
        ((WorkdataActivity) mView).finish();
    }

    @Override
    public void createCreateSignedWorkDataResponse() {
        // The signed data includes the work times, so the work time flag is cleared here as well.
        mWorkDataOpenOptions.setWorkTimeProposalsOpen(false);
        if (mWorkDataOpenOptions.isWageTypeProposalsOpen()) {
            sendWageProposalsRequest();
        } else {
            finishRequest();
        }
    }

    @Override
    public void getSignWorkDataInfoRequestResponse(List<SignedWorkDataInfo> data) {
        mView.fillGetSignWorkDataInfoRequestResponse(data);
    }

    @Override
    public void createUpdateWageProposalResponse(SWageProposal data) {
        // The wage save is the last step of the chain, so the screen closes directly.
        mWorkDataOpenOptions.setWageTypeProposalsOpen(false);
        mWageProposal = data;
        finishRequest();
    }

    @Override
    public void handleIntent(Bundle data) {
        assignmentData = data;
        // When the options extra is absent, it falls back to a new SWorkDataOpenOptions with its
        // defaults.
        mWorkDataOpenOptions = data.getParcelable("key_wage_proposals_open");
        if (mWorkDataOpenOptions == null) {
            mWorkDataOpenOptions = new SWorkDataOpenOptions();
        }
        // The view receives the open flags and decides from them which sections to show.
        mView.hideWorkTimesSection(mWorkDataOpenOptions.isWorkTimeProposalsOpen());
        mView.hideWorkDataSection(mWorkDataOpenOptions.isWageTypeProposalsOpen());
        logD(TAG, "isWorkTimeProposalsOpen: " + mWorkDataOpenOptions.isWorkTimeProposalsOpen());
        logD(TAG, "isWageProposalsOpen: " + mWorkDataOpenOptions.isWageTypeProposalsOpen());
    }

    @Override
    public void startRequest() {
        // Defaults are set before any request, so the pickers have a proposal to edit even if the
        // load fails.
        initDefaultValues();
        // Always asks whether signing is enabled for the project; showSignWorkDataSettings
        // continues from its answer.
        getShowSignWorkDataRequest = new GetShowSignWorkDataRequest(this, assignmentData.getString("project_id"));
        getShowSignWorkDataRequest.execute();
        // Each load runs only for an open section, and both may run at once.
        if (mWorkDataOpenOptions.isWorkTimeProposalsOpen()) {
            mGetWorkTimeProposalsRequest = new GetWorkTimeProposalsRequest(this, assignmentData.getString("assignment_id"));
            mGetWorkTimeProposalsRequest.execute();
        }
        if (mWorkDataOpenOptions.isWageTypeProposalsOpen()) {
            mGetWageTypeProposalsRequest = new GetWageTypeProposalsRequest(this, assignmentData.getString("assignment_id"));
            mGetWageTypeProposalsRequest.execute();
        }
    }

    @Override
    public void cancelRequests() {
        // Cancels every request that has been created; the null checks skip those never started.
        // For uploads, only the most recently started request is held in a field.
        if (mGetWorkTimeProposalsRequest != null) {
            mGetWorkTimeProposalsRequest.cancelRequest();
        }
        if (getSignWorkDataInfoRequest != null) {
            getSignWorkDataInfoRequest.cancelRequest();
        }
        if (getShowSignWorkDataRequest != null) {
            getShowSignWorkDataRequest.cancelRequest();
        }
        if (mCreateWorkTimeProposalRequest != null) {
            mCreateWorkTimeProposalRequest.cancelRequest();
        }
        if (mCreateSignedWorkDataRequest != null) {
            mCreateSignedWorkDataRequest.cancelRequest();
        }
        if (mUpdateWorkTimeProposalRequest != null) {
            mUpdateWorkTimeProposalRequest.cancelRequest();
        }
        if (mGetWageTypeProposalsRequest != null) {
            mGetWageTypeProposalsRequest.cancelRequest();
        }
        if (mGetWageProposalsRequest != null) {
            mGetWageProposalsRequest.cancelRequest();
        }
        if (mCreateWageProposalRequest != null) {
            mCreateWageProposalRequest.cancelRequest();
        }
        if (mUpdateWageProposalRequest != null) {
            mUpdateWageProposalRequest.cancelRequest();
        }
        if (mUploadFileRequest != null) {
            mUploadFileRequest.cancelRequest();
        }
        if (mDeleteFileRequest != null) {
            mDeleteFileRequest.cancelRequest();
        }
        if (getWorkDataSettingsRequest != null) {
            getWorkDataSettingsRequest.cancelRequest();
        }
    }

    private void populateWorkTimesRemarks() {
        mView.setWorkTimesRemarks(mWorkTimesRemarks);
    }

    private void populateWageProposalRemarks() {
        mView.setWorkDataRemarks(mWorkDataRemarks);
    }

    /**
     * Only non-null times are written, so the fields for null times keep their current text.
     * Months go to the formatter zero-based, as the date picker reports them: a July value of 7 is
     * passed as 6.
     */
    private void populateTimeFields() {
        //Time proposals
        if (mWorkTimeProposal.getStart() != null) {
            LocalDateTime tmpStart = mWorkTimeProposal.getStart();
            mView.setWorkStartTime(LocalDateTimeFormatter.transformIntTimeToString(tmpStart.getHour(), tmpStart.getMinute()));
            mView.setWorkStartDate(LocalDateTimeFormatter.transformIntDateToString(tmpStart.getYear(), tmpStart.getMonthValue() - 1, tmpStart.getDayOfMonth()));
        }
        if (mWorkTimeProposal.getEnd() != null) {
            LocalDateTime tmpEnd = mWorkTimeProposal.getEnd();
            mView.setWorkEndTime(LocalDateTimeFormatter.transformIntTimeToString(tmpEnd.getHour(), tmpEnd.getMinute()));
            mView.setWorkEndDate(LocalDateTimeFormatter.transformIntDateToString(tmpEnd.getYear(), tmpEnd.getMonthValue() - 1, tmpEnd.getDayOfMonth()));
        }
        if (mWorkTimeProposal.getBreakStart() != null) {
            LocalDateTime tmpBreakStart = mWorkTimeProposal.getBreakStart();
            mView.setBreakStartTime(LocalDateTimeFormatter.transformIntTimeToString(tmpBreakStart.getHour(), tmpBreakStart.getMinute()));
            mView.setBreakStartDate(LocalDateTimeFormatter.transformIntDateToString(tmpBreakStart.getYear(), tmpBreakStart.getMonthValue() - 1, tmpBreakStart.getDayOfMonth()));
        }
        if (mWorkTimeProposal.getBreakEnd() != null) {
            LocalDateTime tmpBreakEnd = mWorkTimeProposal.getBreakEnd();
            mView.setBreakEndTime(LocalDateTimeFormatter.transformIntTimeToString(tmpBreakEnd.getHour(), tmpBreakEnd.getMinute()));
            mView.setBreakEndDate(LocalDateTimeFormatter.transformIntDateToString(tmpBreakEnd.getYear(), tmpBreakEnd.getMonthValue() - 1, tmpBreakEnd.getDayOfMonth()));
        }
    }

    private void openTimePicker(LocalDateTime currentValue, TimePickerDialog.OnTimeSetListener listener) {
        LocalDateTime tmpTime;
        if (currentValue != null) {
            tmpTime = currentValue;
        } else {
            // With no stored value, the picker opens at the current local time.
            tmpTime = LocalDateTime.now();
        }
        // Follows the device's 12 or 24 hour setting, and the dialog is skipped while the activity
        // is finishing.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), listener, tmpTime.getHour(), tmpTime.getMinute(), is24HourFormat(getContext()));
        if (!((Activity) getContext()).isFinishing()) {
            timePickerDialog.show();
        }
    }

    private void openDatePicker(long minDate, long maxDate, @Nullable LocalDateTime currentValue, DatePickerDialog.OnDateSetListener listener) {
        LocalDateTime tmpDate;
        if (currentValue != null) {
            tmpDate = currentValue;
        } else {
            tmpDate = LocalDateTime.now();
        }
        // LocalDateTime months run from 1 to 12 while DatePickerDialog expects 0 to 11, so one is
        // subtracted.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, tmpDate.getYear(), tmpDate.getMonthValue() == 0 ? 0 : tmpDate.getMonthValue() - 1, tmpDate.getDayOfMonth());
        try {
            // A bound of 0 means no limit on that side.
            if (minDate != 0) {
                datePickerDialog.getDatePicker().setMinDate(minDate);
            }
            if (maxDate != 0) {
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
            }
        } catch (IllegalStateException ex) {
            // If setting a bound fails, the error is logged and the picker still opens without
            // that limit.
            ex.printStackTrace();
        }

        if (!((Activity) getContext()).isFinishing()) {
            datePickerDialog.show();
        }
    }

    @Override
    public void uploadFileResult(SUploadFileResult data) {
        // Created on the first result, which is also what makes isWageProposalChanged report a
        // change.
        if (uploadedFileIds == null) {
            uploadedFileIds = new ArrayList<>();
        }
        uploadedFileIds.add(data.getId());

        final int curCount;
        synchronized (this) {
            // The decrement and read happen together under the lock, so only the call that brings
            // the count back to -1 starts the saves.
            curCount = --uploadCount;
        }
        if (curCount == -1) {
            startPostRequests();
        }
    }

    @Override
    public void wageProposalCheckStateChanged(boolean isEnabled, int wageTypeId) {
        // Upserts by wage type id: an absent entry is created with just this field set, and an
        // existing one has the field updated. The base and factor handlers below follow the same
        // rule.
        int index = getIndexForWageProposalValue(wageTypeId);
        if (index == NOT_FOUND) {
            SWageTypeValue value = new SWageTypeValue();
            value.setWageTypeId(wageTypeId);
            value.setEnabled(isEnabled);
            mWageProposalValuesToSave.add(value);
        } else {
            mWageProposalValuesToSave.get(index).setEnabled(isEnabled);
        }
    }

    @Override
    public void wageProposalBaseValueChanged(Float value, int wageTypeId) {
        int index = getIndexForWageProposalValue(wageTypeId);
        if (index == NOT_FOUND) {
            SWageTypeValue wageTypeValue = new SWageTypeValue();
            wageTypeValue.setWageTypeId(wageTypeId);
            wageTypeValue.setBase(value);
            mWageProposalValuesToSave.add(wageTypeValue);
        } else {
            mWageProposalValuesToSave.get(index).setBase(value);
        }
    }

    @Override
    public void wageProposalFactorValueChanged(Float value, int wageTypeId) {
        int index = getIndexForWageProposalValue(wageTypeId);
        if (index == NOT_FOUND) {
            SWageTypeValue wageTypeValue = new SWageTypeValue();
            wageTypeValue.setWageTypeId(wageTypeId);
            wageTypeValue.setFactor(value);
            mWageProposalValuesToSave.add(wageTypeValue);
        } else {
            mWageProposalValuesToSave.get(index).setFactor(value);
        }
    }

    @Override
    public void showSignWorkDataSettings(SSignWorkDataSettings data) {
        // When signing is enabled, loads the sign info for the assignment and the history settings
        // for the project; otherwise nothing more is fetched.
        if (data.getValue()) {
            getSignWorkDataInfoRequest = new GetSignWorkDataInfoRequest(this, assignmentData.getString("assignment_id"));
            getSignWorkDataInfoRequest.execute();

            getWorkDataSettingsRequest = new GetWorkDataSettingsRequest(this, assignmentData.getString("project_id"));
            getWorkDataSettingsRequest.execute();

        }
    }

    @Override
    public void showWorkDataSettings(SHistorySettings data) {
        // The values both and employees show the approve option, while team_leader and any other
        // value hide it. A null value leaves the view untouched.
        if (data.getValue() != null) {
            switch (data.getValue()) {
                case "both":
                case "employees":
                    mView.approveWorkDataVisibility(true);
                    break;
                case "team_leader":
                default:
                    mView.approveWorkDataVisibility(false);
            }
        }
    }

    private int getIndexForWageProposalValue(int wageTypeId) {
        // Searches the list in order by wage type id and returns the first match, or NOT_FOUND.
        int countProposals = mWageProposalValuesToSave.size();
        for (int i = 0; i < countProposals; i++) {
            if (mWageProposalValuesToSave.get(i).getWageTypeId() == wageTypeId) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    private boolean isWageProposalChanged() {
        //compare remarks
        String remarks = initialWageProposal.getRemarks();
        // Null remarks on either side count as empty, so null versus empty is not a change. This
        // also writes an empty string into mWorkDataRemarks.
        if ( remarks == null ) remarks = "";
        if ( mWorkDataRemarks == null ) mWorkDataRemarks = "";
        if (mWorkDataRemarks.compareTo(remarks) != 0) {
            return true;
        }

        //compare all field
        List<SWageTypeValue> initialValues = initialWageProposal.getValues();
        // Adding a value for a new wage type changes the count, so it counts as a change.
        if (initialValues.size() != mWageProposalValuesToSave.size()) {
            return true;
        }
        // Values are paired by id and compared with hasSameValues; the inner loop stops at the
        // first id match.
        for (SWageTypeValue currentValue : mWageProposalValuesToSave) {
            for (SWageTypeValue value : initialValues) {
                if (value.getId() == currentValue.getId()) {
                    if (!value.hasSameValues(currentValue)) return true;
                    else break;
                }
            }
        }
        //check changed files
        if (uploadedFileIds != null) {
            // Any completed upload counts as a change, even when the values and remarks are the
            // same.
            return true;
        }
        logD(TAG, "isWageProposalChanged: false");
        return false;
    }

    private SignWorkDataParams getCreateSignedWorkDataParams() {
        List<SignWorkDataTimeProposalsParams> list = new ArrayList<>();
        // The signed data carries one time entry for this assignment. The assignment id is parsed
        // as a long, so a non-numeric id throws NumberFormatException. A null start or end becomes
        // an empty string, null break times stay null, and null remarks become empty.
        list.add(
                new SignWorkDataTimeProposalsParams(
                        Long.parseLong(Objects.requireNonNull(assignmentData.getString("assignment_id"))),
                        mWorkTimeProposal.getStart() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getStart()) : "",
                        mWorkTimeProposal.getEnd() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getEnd()) : "",
                        mWorkTimeProposal.getBreakStart() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakStart()) : null,
                        mWorkTimeProposal.getBreakEnd() != null ? LocalDateTimeFormatter.formatLocalDateTimeToString(mWorkTimeProposal.getBreakEnd()) : null,
                        mWorkTimesRemarks == null ? "" : mWorkTimesRemarks,
                        "employee_mobile_app"
                )
        );
        // The signature goes as the data URI from getSignatureBitmap, or as an empty string if
        // none was drawn.
        return new SignWorkDataParams(list, signWorkData.getEmployeeId(), getSignatureBitmap(), signWorkData.getClientName(), signWorkData.getName(), signWorkData.getEmail());
    }

    private void sendSignWorkData() {
        // Sends the work times, signer details and signature in one request;
        // createCreateSignedWorkDataResponse continues the chain.
        mCreateSignedWorkDataRequest = new CreateSignedWorkDataRequest(this, getCreateSignedWorkDataParams());
        mCreateSignedWorkDataRequest.execute();
    }
}
