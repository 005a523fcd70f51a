/*
 * Looks up the coordinates of an address text on a background thread with the platform Geocoder
 * and hands the first match, or null, to a LatLngResult callback on the main thread. Null or empty
 * input, a lookup error or no match all give null.
 */
package com.lansario.lansario.ui.projectdetails;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class GeoLocationAsyncTask extends AsyncTask<String, Void, LatLng> {
    private LatLngResult latLngResult;
    private Geocoder geocoder;

    public GeoLocationAsyncTask(Context context, LatLngResult latLngResult) {
        this.latLngResult = latLngResult;
        geocoder = new Geocoder(context);
    }

    @Override
    protected LatLng doInBackground(String... strings) {
        if (strings == null || strings.length == 0 || strings[0] == null || strings[0].length() == 0) {
            return null;
        }

        List<Address> addressList = null;
        try {
            // Asks for at most one result; any exception from the lookup is logged and treated as
            // no match.
            addressList = geocoder.getFromLocationName(strings[0], 1);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The geocoder is released after its single lookup, since an AsyncTask instance runs only
        // once.
        geocoder = null;
        if (addressList != null && addressList.size() > 0) {
            Address address = addressList.get(0);
            double lat = address.getLatitude();
            double lng = address.getLongitude();
            return new LatLng(lat, lng);
        }
        return null;
    }

    @Override
    protected void onPostExecute(LatLng latLng) {
        if (latLngResult != null) {
            latLngResult.latLng(latLng);
        }
    }


}
