/*
 * Places a project's address on an embedded map and opens it in the external maps app. Once the
 * map is ready, the address is geocoded on the device by GeoLocationAsyncTask; when that gives
 * nothing, a web geocoding request is sent with the app's API key. getLocationResultFromGoogleApi
 * and setLocationNotFound are public entry points that place a pin with a zoom-13 camera or tell
 * the view that nothing was found. navigateMap and openMap launch the maps package and offer a
 * store install when it is missing.
 */
package com.lansario.lansario.ui.projectdetails;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lansario.lansario.R;
import com.lansario.lansario.model.SLocationFromGoogleApi;
import com.lansario.lansario.mvp.AbstractPresenter;
import com.lansario.lansario.network.GetGoogleLocationRequest;
import com.lansario.lansario.utils.Functions;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class LocationPresenter extends AbstractPresenter implements LocationContract.Presenter {

    private static final String TAG = LocationPresenter.class.getSimpleName();


    private String location;
    private GoogleMap googleMap;
    private LocationContract.View locationView;


    /**
     * location is the raw address text, used both for geocoding and in the map intents.
     */
    public LocationPresenter(@NonNull LocationContract.View locationView, @NonNull String location) {
        super(locationView);
        this.locationView = locationView;
        this.location = location;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so the asynchronous geocoding callbacks can later add the marker to this same
        // map; the marker methods need onMapReady to have run first.
        this.googleMap = googleMap;
        setMapStyle();
        prepareLocationCoordinates();
        // Hides the map toolbar that otherwise appears when the marker is tapped.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    @Override
    public void navigateMap() {

        Uri mapsExtra = Uri.parse("google.menu:q=" + location);
        Intent intent = new Intent(Intent.ACTION_VIEW, mapsExtra);
        intent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no installed app in the maps package handles the URI;
        // then the install dialog is shown and the view's UI block is lifted, since no screen
        // change will happen.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        } else {
            showInstallingMapDialog();
            Functions.logD(TAG, "No Intent available to handle action");
            locationView.setUiBlocked(false);
        }

    }

    @Override
    public void openMap() {
        // The 0,0 coordinates together with a q parameter make the map app search for the address
        // text rather than show a fixed point.
        Uri mapsExtra = Uri.parse("geo:0,0?q=" + location);
        Intent intent = new Intent(Intent.ACTION_VIEW, mapsExtra);
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        } else {
            showInstallingMapDialog();
            Functions.logD(TAG, "No Intent available to handle action");
            locationView.setUiBlocked(false);
        }
    }

    private void setMapStyle() {
        try {
            // The JSON style is read from res/raw; an unparsable style makes setMapStyle return
            // false and a missing resource throws NotFoundException, and both cases only log and
            // keep the default style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_map));
            if (!success) {
                Functions.logD(TAG, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Functions.logD(TAG, "Can't find style. Error: " + e);
        }
    }

    private void prepareLocationCoordinates() {
        String searchLocation;
        try {
            // Encodes and decodes the text as UTF-8, so non-ASCII characters are kept as they
            // are. If that fails, an empty string is used, which the
            // geocoding task turns into a null result and so a web API lookup.
            searchLocation = new String(location.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException | NullPointerException | IllegalStateException e) {
            e.printStackTrace();
            searchLocation = "";
        }
        geoCodeLocation(searchLocation);
    }

    private void geoCodeLocation(String searchLocation) {
        // Skipped when getContext() returns null, so no task is started and no marker is placed.
        if (getContext() != null) {
            // The callback runs on the main thread after the background lookup and captures the
            // same search text for the web fallback.
            GeoLocationAsyncTask geoLocation = new GeoLocationAsyncTask(getContext(), (latLng) -> {
                geoLocationFinished(searchLocation, latLng);
            });
            geoLocation.execute(searchLocation);
        }
    }

    private void geoLocationFinished(String searchLocation, LatLng latLng) {
        if (getContext() != null) {
            if (latLng != null) {
                setMarkerOnMap(googleMap, new LatLng(latLng.latitude, latLng.longitude));
            } else {
                // A null result, whether from an empty query, a geocoder error or no match, falls
                // back to the web API.
                getLocationFromGoogleApi(searchLocation);
            }
        }
    }

    private void getLocationFromGoogleApi(String searchLocation) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address", searchLocation);
        // Sends the address text and the API key from string resources as request parameters.
        params.put("key", getContext().getString(R.string.google_api_key));

        new GetGoogleLocationRequest(this, params).execute();
    }

    public void getLocationResultFromGoogleApi(SLocationFromGoogleApi currentLocation) {
        // A null location counts as not found and reaches the view through setLocationNotFound.
        if (currentLocation != null) {
            setMarkerOnMap(googleMap, new LatLng(currentLocation.getLat(), currentLocation.getLng()));
            Functions.logD(TAG, "Location from: google api");
        } else {
            setLocationNotFound();
        }
    }

    public void setLocationNotFound() {
        Functions.logD(TAG, " --- Location on map not found ---");
        locationView.showLocationNotFound();
    }

    private void setMarkerOnMap(GoogleMap googleMap, LatLng latLng) {
        // anchor(0, 1) pins the image's bottom-left corner to the coordinate; moveCamera then
        // jumps without animation to zoom level 13 centred on it.
        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin)).anchor(0.0f, 1.0f)
                .position(latLng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    private void showInstallingMapDialog() {
        MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .typeface("AvenirNextLTPro-DemiCn.otf", "AvenirNextLTPro-Cn.otf")
                .title(R.string.details_map_dialog_title)
                .content(R.string.details_map_dialog_message)
                .positiveText(R.string.details_map_dialog_positive_action)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        installGoogleMap();
                    }
                })
                .build();

        // Assumes getContext() is an Activity; the dialog is skipped if that activity is
        // finishing.
        if (((Activity) getContext()).isFinishing())
            return;
        materialDialog.show();
    }

    private void installGoogleMap() {
        // The market URI opens the store listing for the maps package; if no store app handles it,
        // a toast reports the error instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.google.android.apps.maps"));
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        } else {
            locationView.showToastMessage(R.string.details_map_error_message);
            Functions.logD(TAG, "Install google Map");
        }
    }
}
