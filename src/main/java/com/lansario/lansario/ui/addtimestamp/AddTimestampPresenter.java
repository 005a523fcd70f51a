/*
 * Builds a new timestamp for one assignment in a shared parameter map and sends it to the server,
 * uploading one attached file first if there is one. The constructor seeds the map with a source
 * tag and, when the stored location setting is on, the last known coordinates. Later view calls
 * add or remove coordinates and remarks. On send, the current time goes into the map. If a file
 * with a non-empty path is attached, it is uploaded first and uploadFileResult adds its id before
 * the create request runs; otherwise the create request runs directly. A Timer pushes the current
 * time to the view every second between startTimeUpdates and stopTimeUpdates.
 */
package com.lansario.lansario.ui.addtimestamp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.dynamicforms.permission.AttachFileDialogSelectionListener;
import com.lansario.lansario.dynamicforms.permission.AttachFileFragmentDialog;
import com.lansario.lansario.model.SLocation;
import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.mvp.BaseFileUploadPresenter;
import com.lansario.lansario.network.CreateTimestampsRequest;
import com.lansario.lansario.network.UploadFileRequest;
import com.lansario.lansario.realm.BaseRealmGetCurrentProvider;
import com.lansario.lansario.ui.settings.SettingsRealm;
import com.lansario.lansario.update.ui.utils.DateTimeUtils;
import com.lansario.lansario.utils.Functions;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;

public class AddTimestampPresenter extends BaseFileUploadPresenter implements AddTimestampContract.Presenter {
    private static final String TAG = AddTimestampPresenter.class.getSimpleName();

    private AddTimestampContract.View mView;
    private CreateTimestampsRequest mCreateTimestampRequest;
    private SettingsRealm mSettingsRealm;
    private int assignmentId;
    /**
     * Request body built across calls; the keys written here are source, latitude, longitude,
     * remarks, proposed_date_time and files_ids.
     */
    private Map<String, Object> mTimestampParams;
    /**
     * Non-null only between startTimeUpdates and stopTimeUpdates, and stopTimeUpdates dereferences
     * it directly, so a stop must follow a start.
     */
    private Timer mTimer;
    /**
     * The single attachment chosen in the dialog, or null; onSendClicked uploads it only when its
     * path is non-empty.
     */
    private SUploadFileResult mFileParams;

    private UploadFileRequest mUploadFileRequest;

    public AddTimestampPresenter(AddTimestampContract.View view, SettingsRealm settingsRealm) {
        super(view, new BaseRealmGetCurrentProvider());
        this.mView = view;
        this.mSettingsRealm = settingsRealm;
        mTimestampParams = new HashMap<>();
        mTimestampParams.put("source", "employee_mobile_app");
        // Must run after mTimestampParams is created, because it may write coordinates into it.
        setLocationInitialValue();
    }

    /**
     * Coordinates are copied only when the setting exists and is on and the view has a last known
     * location; otherwise the map keeps no coordinates.
     */
    private void setLocationInitialValue() {
        SLocation sLocation = mSettingsRealm.getLocation();
        if (sLocation != null && sLocation.isOn()) {
            mView.initLocationSwitch(sLocation.isOn());
            Location lastLocation = mView.getLastKnownLocation();
            if (lastLocation != null) {
                mTimestampParams.put("latitude", lastLocation.getLatitude());
                mTimestampParams.put("longitude", lastLocation.getLongitude());
            }
        } else {
            mView.initLocationSwitch(false);
        }
    }

    @Override
    public void handleIntent(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without assignment_id
            // gives assignmentId 0.
            assignmentId = bundle.getInt("assignment_id");
        } else {
            ((AddTimestampActivity) mView).finish();
        }
    }

    @Override
    public void onBackClicked() {
        ((AddTimestampActivity) getContext()).finish();
    }

    @Override
    public void onSendClicked() {
        // Taken at send time, so a retried send overwrites the earlier value with a fresh time.
        mTimestampParams.put("proposed_date_time", getCurrentTimeString());
        if (mFileParams != null && !TextUtils.isEmpty(mFileParams.getPath())) {
            // sendFileUpload shows its own loading dialog, and timestamp creation continues from
            // uploadFileResult once the upload returns.
            sendFileUpload();
        } else {
            showLoadingDialog(R.string.loading);
            createTimestamp();
        }
    }

    @Override
    public void attachFileClicked(FragmentManager fragmentManager) {
        if (!((Activity) getContext()).isFinishing()) {
            AttachFileFragmentDialog attachFileFragmentDial =
                    AttachFileFragmentDialog.newInstance(getContext(), 1);
            if (attachFileFragmentDial != null) {
                attachFileFragmentDial.show(fragmentManager, "dialog");
                attachFileFragmentDial.setAttachFileDialogSelectionListener(new AttachFileDialogSelectionListener() {
                    @Override
                    public void onSelectedFilePaths(List<SUploadFileResult> files) {
                        // Only the first selected file is kept, and each new selection replaces
                        // the previous one.
                        if (files != null && files.size() > 0) {
                            SUploadFileResult sUploadFileResult = files.get(0);
                            mView.showSelectedFile(sUploadFileResult);
                            mFileParams = sUploadFileResult;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void startTimeUpdates() {
        Functions.logD(TAG, "Start time updates");
        mTimer = new Timer();
        // Runs immediately (delay 0) and then every 1000 ms; java.util.Timer runs the task on its
        // own background thread, not the UI thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                Functions.logD(TAG, "Update time: " + time);
                mView.updateTime(time);
            }
        }, 0, TimeUnit.SECONDS.toMillis(1));
    }

    @Override
    public void stopTimeUpdates() {
        Functions.logD(TAG, "Stop time updates");
        // cancel stops future runs and purge drops the cancelled task; clearing the field lets the
        // next start create a fresh Timer.
        mTimer.cancel();
        mTimer.purge();
        mTimer = null;
    }

    @Override
    public void setTimestampLocation(Location location) {
        // A null location removes both coordinates so the request is sent without any position.
        if (location != null) {
            mTimestampParams.put("latitude", location.getLatitude());
            mTimestampParams.put("longitude", location.getLongitude());
        } else {
            mTimestampParams.remove("latitude");
            mTimestampParams.remove("longitude");
        }
    }

    @Override
    public void setTimestampRemarks(String remarks) {
        mTimestampParams.put("remarks", remarks);
    }

    @Override
    public void removeTimestampAttachment() {
        // Only clears the pending attachment, so the next send skips the upload and creates the
        // timestamp directly.
        mFileParams = null;
    }

    @Override
    public void createTimestampResponse(STimestamp timestamp) {
        // Hands the created timestamp back under key_timestamp with RESULT_OK and closes the
        // screen; the cast ties this presenter to AddTimestampActivity.
        dismissLoadingDialog();
        AddTimestampActivity addTimestampActivity = (AddTimestampActivity) mView;
        Intent intent = new Intent();
        intent.putExtra("key_timestamp", timestamp);
        addTimestampActivity.setResult(Activity.RESULT_OK, intent);
        addTimestampActivity.finish();
    }

    @Override
    public void cancelRequests() {
        // Either request is still null if that step never ran, hence the separate checks.
        if (mUploadFileRequest != null) {
            mUploadFileRequest.cancelRequest();
        }

        if (mCreateTimestampRequest != null) {
            mCreateTimestampRequest.cancelRequest();
        }
    }

    public String getCurrentTimeString() {
        // LocalDateTime.now uses the device's default time zone, and DateTimeUtils turns it into
        // the server's timestamp text.
        LocalDateTime ldt = LocalDateTime.now();
        DateTimeUtils instance = DateTimeUtils.INSTANCE;
        return instance.formatToServerTimestamp(ldt);
    }

    private void createTimestamp() {
        // A new request is built on each call from the shared map as it stands, including
        // files_ids after an upload.
        mCreateTimestampRequest = new CreateTimestampsRequest(this, assignmentId, mTimestampParams);
        mCreateTimestampRequest.execute();
    }

    private void sendFileUpload() {
        showLoadingDialog(R.string.loading);
        // A Uri means the file is read as an image: it is decoded to a Bitmap and re-encoded as
        // JPEG at quality 70, whatever its source format, while the name and mime type still come
        // from the selection.
        Uri uri = mFileParams.getUri();
        if (uri != null) {
            Bitmap bmImg = null;
            try {
                bmImg = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                // A null bitmap ends the send with only the dialog dismissed and no timestamp
                // created.
                if (bmImg == null) {
                    dismissLoadingDialog();
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmImg.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                byte[] byteArray = stream.toByteArray();
                mUploadFileRequest = new UploadFileRequest(this, byteArray, mFileParams.getName(), mFileParams.getMime());
                mUploadFileRequest.execute();
            } catch (IOException e) {
                e.printStackTrace();
                dismissLoadingDialog();
            }
        } else {
            // Without a Uri the raw bytes are read from the path; the name is the text after the
            // last slash, so /docs/report.pdf gives report.pdf.
            String documentPath = mFileParams.getPath();
            File file = new File(documentPath);
            String[] splitPath = documentPath.split("/");
            String fileName = splitPath[splitPath.length - 1];
            int size = (int) file.length();
            // The buffer holds the whole file, sized from its length when this line runs.
            byte[] bytes = new byte[size];
            try {
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                buf.read(bytes, 0, bytes.length);
                buf.close();
                mUploadFileRequest = new UploadFileRequest(this, bytes, fileName, mFileParams.getMime());
                mUploadFileRequest.execute();
            } catch (FileNotFoundException e) {
                // On either read failure only the dialog is dismissed, so no upload and no
                // timestamp follow.
                e.printStackTrace();
                dismissLoadingDialog();
            } catch (IOException e) {
                e.printStackTrace();
                dismissLoadingDialog();
            }
        }
    }

    @Override
    public void uploadFileResult(SUploadFileResult responseFile) {
        // Only the uploaded file's id is sent, as a one-element list under files_ids, and creation
        // then continues with the same map.
        List<Integer> ids = new ArrayList<>();
        ids.add(responseFile.getId());
        mTimestampParams.put("files_ids", ids);
        createTimestamp();
    }
}
