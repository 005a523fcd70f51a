/*
 * Callback that receives a geocoding result, which is null when no location was found.
 */
package com.lansario.lansario.ui.projectdetails;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngResult {

    void latLng(LatLng latLng);
}
