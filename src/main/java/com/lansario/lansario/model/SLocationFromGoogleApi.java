package com.lansario.lansario.model;

/**
 * Coordinates of the first geocoding result ("results[0].geometry.location"): {"lat": .., "lng": ..}.
 */
public class SLocationFromGoogleApi {

    /**
     * A missing key leaves 0, which is also a valid coordinate.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
