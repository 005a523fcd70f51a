/*
 * Lists, creates and uploads check-ins for one assignment, keeping the local store as the source
 * of what is shown. Each server reply or upload event writes to the store first, and the list is
 * then reloaded from it. A tapped type goes straight to createCheckIn, or it is parked in
 * pendingCheckInType while the view scans a code and returns it through sendBarcodeHash. After
 * each change, the "no internet" notice is set from whether the store still holds check-ins that
 * have not been uploaded.
 */
package com.lansario.lansario.ui.checkins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SConfiguration;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.CreateCheckInRequest;
import com.lansario.lansario.network.GetCheckInsRequest;
import com.lansario.lansario.utils.Constants;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LocalDateTimeFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

/**
 * Check-ins of one assignment. A new check-in is stored first, with serverId 0, and shown at once;
 * online it is sent straight away, offline it waits for UploadCheckInsManager. A check-in type
 * whose verification is required by the stored configuration needs a scanned code first.
 */
public class CheckInsPresenter extends AbstractPresenter implements CheckInsContract.Presenter, CheckInRequestInterface {

    /**
     * Tag for the debug log in showCheckInsFromDataBase.
     */
    private static final String TAG = "CheckInsPresenter";

    private final CheckInsContract.View checkInsView;
    private final CheckInsRealm checkInsRealm;
    /**
     * Only the latest list request is kept, so cancelRequests can cancel just that one.
     */
    private GetCheckInsRequest getCheckInsRequest;
    /**
     * Must hold a decimal number, because several methods parse it with Integer.valueOf.
     */
    private String assignmentId;

    /**
     * The type chosen in the header, kept while the code is being scanned.
     */
    private int pendingCheckInType;

    public CheckInsPresenter(CheckInsContract.View view, CheckInsRealm checkInsRealm) {
        super(view, checkInsRealm);
        this.checkInsView = view;
        this.checkInsRealm = checkInsRealm;
    }

    @Override
    public void handleIntent(Bundle extras) {
        // Stored check-ins are shown before any request, so the screen has data even offline.
        assignmentId = extras.getString("assignment_id");
        checkInsView.initRecyclerView();
        showCheckInsFromDataBase();
        areThereNotUploadedCheckIns();
    }

    /**
     * Requires the view's context to be an Activity.
     */
    @Override
    public void onBackClicked() {
        ((Activity) getContext()).finish();
    }

    @Override
    public void startRequest() {
        // Offline, no request is made and the list stays as stored.
        if (Functions.isOnline(getContext())) {
            getCheckInsRequest = new GetCheckInsRequest(this, assignmentId);
            getCheckInsRequest.execute();
        } else {
            checkInsView.hideLoadingView();
        }
    }

    @Override
    public void cancelRequests() {
        if (getCheckInsRequest != null) {
            getCheckInsRequest.cancelRequest();
        }
    }

    /**
     * The server's check-ins replace the stored ones; check-ins still waiting for upload stay.
     */
    @Override
    public void getCheckInResponseFromServer(List<SCheckIn> userCheckInItems) {
        checkInsRealm.saveNewCheckInsFromServer(userCheckInItems, assignmentId);
        checkInsView.hideLoadingView();
        showCheckInsFromDataBase();
    }

    @Override
    public void getCheckInsError() {
        checkInsView.hideLoadingView();
    }

    @Override
    public void onCheckInActionClicked(int checkInType) {
        // Stored before branching, because the scan path comes back later through sendBarcodeHash.
        // For example, if type 2 needs a code, tapping it asks for the camera, and the scanned
        // text then creates a type 2 check-in with that code.
        pendingCheckInType = checkInType;
        if (isVerificationRequired(checkInType)) {
            checkInsView.checkCameraPermissionToScanBarcode();
        } else {
            createCheckIn(checkInType, null);
        }
    }

    @Override
    public void sendBarcodeHash(String resultTxt) {
        createCheckIn(pendingCheckInType, resultTxt);
    }

    /**
     * Reads the assignment's stored configuration; without one no code is asked for.
     */
    private boolean isVerificationRequired(int checkInType) {
        // Uses the first configuration whose assignmentId equals the parsed number.
        SConfiguration configuration = checkInsRealm.realm.where(SConfiguration.class)
                .equalTo("assignmentId", Integer.valueOf(assignmentId))
                .findFirst();
        if (configuration == null || configuration.getCheckins() == null) {
            return false;
        }
        // The map is keyed by the type as text, so type 3 is looked up under "3". A missing key
        // gives null, which counts as not required.
        Boolean isRequired = configuration.getCheckins().getVerificationRequired().get(String.valueOf(checkInType));
        return isRequired != null && isRequired;
    }

    private void createCheckIn(int checkInType, String hash) {
        SCheckIn checkIn = new SCheckIn();
        checkIn.setAssignmentId(Integer.valueOf(assignmentId));
        // One timestamp of the device's local time is both stored and sent, so both copies match.
        checkIn.setTimestamp(LocalDateTimeFormatter.formatLocalDateTimeToString(LocalDateTime.now()));
        checkIn.setType(checkInType);
        checkIn.setSource(Constants.CHECK_IN_SOURCE);
        checkIn.setHash(hash);

        // Saved before sending, so the check-in survives a failed or skipped request. It is also
        // added to the list at once.
        checkInsRealm.saveCheckIn(checkIn);
        checkInsView.onDataLoaded(checkIn);

        if (Functions.isOnline(getContext())) {
            Map<String, Object> bodyParams = new HashMap<>();
            bodyParams.put("timestamp", checkIn.getTimestamp());
            // A hash goes in the body only when a code was scanned; unverified check-ins pass
            // null.
            if (!TextUtils.isEmpty(hash)) {
                bodyParams.put("hash", hash);
            }
            bodyParams.put("source", checkIn.getSource());
            bodyParams.put("type", checkIn.getType());
            new CreateCheckInRequest(this, assignmentId, bodyParams, getCurrentProvider()).execute();
        } else {
            // Offline, the stored check-in stays unsent and the notice is shown.
            checkInsView.setNoInternetTxtVisibility(true);
        }
    }

    /**
     * The server's copy carries its id, which marks the stored check-in as uploaded.
     */
    @Override
    public void createCheckInResponse(SCheckIn response) {
        checkInsRealm.updateCheckInServerId(response);
        showCheckInsFromDataBase();
        areThereNotUploadedCheckIns();
    }

    /**
     * The check-in stays stored and is uploaded later.
     */
    @Override
    public void createCheckInError(String error) {
        sendApiErrorToView(error);
        // The store still holds the unsent check-in, so the notice stays on.
        areThereNotUploadedCheckIns();
    }

    /**
     * The intent is not read; the list and the notice are simply rebuilt from the store.
     */
    @Override
    public void checkInsUploaded(Intent intent) {
        showCheckInsFromDataBase();
        areThereNotUploadedCheckIns();
    }

    @Override
    public void areThereNotUploadedCheckIns() {
        // The notice is visible exactly when the store reports un-uploaded check-ins for this
        // assignment.
        checkInsView.setNoInternetTxtVisibility(checkInsRealm.areThereNotUploadedCheckIns(Integer.valueOf(assignmentId)));
    }

    /**
     * The store gives the oldest first; the list shows the newest first.
     */
    private void showCheckInsFromDataBase() {
        List<SCheckIn> checkIns = checkInsRealm.getCheckIns(assignmentId);
        // Collections.reverse works in place, so getCheckIns must return a list that can be
        // modified.
        Collections.reverse(checkIns);
        Functions.logD(TAG, "Check-ins shown: " + checkIns.size());
        checkInsView.onDataLoaded(checkIns);
    }
}
