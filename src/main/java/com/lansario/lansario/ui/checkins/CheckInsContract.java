/*
 * Groups the presenter and view interfaces of the check-ins screen in one holder class, with each
 * interface extending the project's base MVP presenter or view type. The interfaces are
 * package-private, so only code in this package can implement or use them.
 */
package com.lansario.lansario.ui.checkins;

import android.content.Intent;
import android.os.Bundle;

import com.lansario.lansario.model.SCheckIn;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

import java.util.List;

public class CheckInsContract {

    public CheckInsContract() {
    }

    interface Presenter extends BaseGeneralPresenter {
        /**
         * checkInType is the same int type the adapter reports through
         * OnCheckInHeaderClickListener.
         */
        void onCheckInActionClicked(int checkInType);
        
        void startRequest();

        void cancelRequests();

        void checkInsUploaded(Intent intent);

        void sendBarcodeHash(String resultTxt);

        void handleIntent(Bundle extras);

        void onBackClicked();

        void areThereNotUploadedCheckIns();
        
        void getCheckInsError();

        /**
         * Receives a single created check-in, alongside the list-based response below.
         */
        void createCheckInResponse(SCheckIn response);

        void getCheckInResponseFromServer(List<SCheckIn> userCheckInItems);
    }

    /**
     * The view is parameterised with the Presenter above through BaseGeneralView.
     */
    interface View extends BaseGeneralView<Presenter> {
        void onDataLoaded(SCheckIn checkIn);

        /**
         * The two overloads separate one new check-in from a full list of them.
         */
        void onDataLoaded(List<SCheckIn> data);

        void initRecyclerView();

        void setNoInternetTxtVisibility(boolean isEnabled);

        void checkCameraPermissionToScanBarcode();

        void hideLoadingView();
    }
}
