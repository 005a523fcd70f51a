/*
 * Stand-in for the device's fused location service (Google Play services), as the Robolectric host
 * sees it. The served play-services-location client binds to the Play services app's location
 * service, which no host package can provide (the connection fails with SERVICE_INVALID); this
 * shadow of its client (zzbp, what LocationServices.getFusedLocationProviderClient returns in
 * 21.0.1) answers from the host's LocationManager instead, as the fused provider does on a phone:
 * the last location is the newest one the providers know, and updates are the providers' fixes.
 */
package stubdevice;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Implements(className = "com.google.android.gms.internal.location.zzbp")
public class ShadowFusedLocationProvider {
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager().getProviders(true)) {
            Location location = locationManager().getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Fixes come from the GPS provider only, at the request's minimum interval and distance;
        // the fused service would choose its own sources.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getMinUpdateIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, looper == null ? Looper.myLooper() : looper);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager().removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
