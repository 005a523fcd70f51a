/*
 * Contract between the project location screen and its presenter: the view reports a missing
 * location, and the presenter drives the embedded map and opens the external maps app.
 */
package com.lansario.lansario.ui.projectdetails;

import com.google.android.gms.maps.GoogleMap;
import com.lansario.lansario.mvp.BaseGeneralPresenter;
import com.lansario.lansario.mvp.BaseGeneralView;

public class LocationContract {

    interface Presenter extends BaseGeneralPresenter {

        void navigateMap();

        void openMap();

        void onMapReady(GoogleMap googleMap);
    }


    public interface View extends BaseGeneralView<BaseGeneralPresenter> {
        void showLocationNotFound();
    }
}
