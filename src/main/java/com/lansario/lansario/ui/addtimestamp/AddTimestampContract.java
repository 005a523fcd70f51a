/*
 * Defines the presenter and view interfaces for the add-timestamp screen. The presenter receives
 * user actions, lifecycle events and timestamp input from the view. The view lets the presenter
 * push the clock and the chosen file, set the location switch and read the latest location.
 */
package com.lansario.lansario.ui.addtimestamp;

import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lansario.lansario.dynamicforms.model.SUploadFileResult;
import com.lansario.lansario.model.STimestamp;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

public class AddTimestampContract {
    interface Presenter extends BaseGeneralPresenter {
        void handleIntent(Bundle bundle);

        void cancelRequests();

        void onBackClicked();

        void onSendClicked();

        void startTimeUpdates();

        void stopTimeUpdates();

        void setTimestampRemarks(String remarks);

        void setTimestampLocation(Location location);

        void attachFileClicked(FragmentManager fm);

        void removeTimestampAttachment();

        /**
         * Receives the created timestamp returned for a send.
         */
        void createTimestampResponse(STimestamp response);
    }

    interface View extends BaseGeneralView<Presenter> {
        void updateTime(long timestamp);

        Location getLastKnownLocation();

        void showSelectedFile(SUploadFileResult file);

        void initLocationSwitch(boolean isChecked);
    }
}
