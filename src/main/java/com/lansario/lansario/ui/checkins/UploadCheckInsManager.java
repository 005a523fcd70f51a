/*
 * Sends the current provider's pending check-ins to the server one at a time. The success or error
 * callback of each request starts the next one, so only one request is in flight. On success the
 * server id is written back onto the matching local row; on failure that local row is deleted.
 * When the list is used up, the listener hears uploadCheckInsFinished, or uploadCheckInsError if
 * any request failed. noCheckInsToUpload covers a missing provider or an empty list.
 */
package com.lansario.lansario.ui.checkins;

import android.text.TextUtils;

import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.network.CreateCheckInRequest;
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository;
import com.lansario.lansario.utils.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadCheckInsManager implements CheckInRequestInterface {

    private final String TAG = this.getClass().getSimpleName();
    private List<SCheckIn> checkIns;
    private List<SCheckIn> uploadedCheckIns = new ArrayList<>();
    private SProvider provider;

    /**
     * Index of the next check-in to send. It is bumped right after a request is issued, so inside
     * a callback it counts the requests already sent. With three pending, the sends at 0, 1 and 2
     * leave it at 1, 2 and 3; the third callback sees 3 < 3 as false and finishes.
     */
    private int checkInIndexToUpload;
    private int checkInsNrToUpload;
    private CheckInsRealm checkInsRealm;
    /**
     * Kept because the error callback only receives a message, and it still needs to know which
     * local row to delete.
     */
    private SCheckIn checkInInUploadingProgress;

    private UploadCheckInsInterface uploadCheckInsInterface;
    private CheckInRepository checkInRepository;
    /**
     * Set when a request that is not the last one fails, so a run that ends with a success still
     * reports an error.
     */
    private boolean checkInErrorUploadErrorHappened;

    public UploadCheckInsManager(CheckInRepository checkInRepository, UploadCheckInsInterface uploadCheckInsInterface) {
        this.checkInRepository = checkInRepository;
        this.uploadCheckInsInterface = uploadCheckInsInterface;
        checkInsRealm = new CheckInsRealm();
        // The provider is read once here; start() reports nothing to upload if none was found.
        provider = checkInsRealm.getCurrentProvider();
    }

    public void start() {
        if (provider == null) {
            if (uploadCheckInsInterface != null) {
                uploadCheckInsInterface.noCheckInsToUpload();
            }
        } else {
            getCheckInsToUpload();
        }
    }

    private void getCheckInsToUpload() {
        checkIns = checkInsRealm.getCheckInsToUpload();
        if (checkIns != null && checkIns.size() > 0) {
            //upload next checkIn
            uploadNextCheckIn();
        } else {
            if (uploadCheckInsInterface != null) {
                uploadCheckInsInterface.noCheckInsToUpload();
            }
        }
    }

    private void uploadNextCheckIn() {
        checkInsNrToUpload = checkIns.size();

        Functions.logD(TAG, "CheckIns nr to upload: " + checkInIndexToUpload);

        SCheckIn checkInToUpload = checkIns.get(checkInIndexToUpload);
        createCheckInRequest(checkInToUpload);

        checkInIndexToUpload++;
    }

    private void createCheckInRequest(SCheckIn checkIn) {

        //create corresponding hashmap with params in body
        Map<String, Object> bodyParams = new HashMap<>();
        // The timestamp is what updateCheckInServerId later uses to find the local row again,
        // since the response carries the server's id.
        bodyParams.put("timestamp", checkIn.getTimestamp());
        String hash = checkIn.getHash();
        if (!TextUtils.isEmpty(hash)) {
            bodyParams.put("hash", hash);
        }
        bodyParams.put("source", checkIn.getSource());
        bodyParams.put("type", checkIn.getType());

        checkInInUploadingProgress = checkIn;
        new CreateCheckInRequest(this, String.valueOf(checkIn.getAssignmentId()), bodyParams, provider).execute();
    }

    @Override
    public void createCheckInResponse(SCheckIn checkIn) {
        SCheckIn updatedCheckIn = checkInsRealm.updateCheckInServerId(checkIn);
        uploadedCheckIns.add(updatedCheckIn);
        if (checkInIndexToUpload < checkInsNrToUpload) {
            uploadNextCheckIn();
        } else {
            //finished with all check-ins
            if (uploadCheckInsInterface != null) {
                //if there was an UPLOAD error BUT all checkins were uploaded, return WITH ERROR
                if (checkInErrorUploadErrorHappened) {
                    uploadCheckInsInterface.uploadCheckInsError();
                } else {
                    uploadCheckInsInterface.uploadCheckInsFinished();
                }
            }
        }
    }

    @Override
    public void createCheckInError(String error) {
        //in case of error with ONE checkIn upload -> delete that checkIn from local database from unvalidated check-ins
        checkInsRealm.deleteCheckInWithUploadingError(checkInInUploadingProgress);

        if (checkInIndexToUpload < checkInsNrToUpload) {
            uploadNextCheckIn();
            checkInErrorUploadErrorHappened = true;
        } else {
            if (uploadCheckInsInterface != null) {
                uploadCheckInsInterface.uploadCheckInsError();
            }
        }
    }
}
