/*
 * Stand-in for the device's map renderer (Google Play services' maps module), as the Robolectric
 * host sees it. The served play-services-maps fragment loads its renderer from the Play services
 * app, which no host package can provide, so getMapAsync never answers; this shadow answers it on
 * the main looper, as the fragment does once its map is ready, with a GoogleMap backed by DeviceMap
 * (which draws nothing and records what the app asks of the map).
 */
package stubdevice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        // This answers on the next main-looper turn whether or not the fragment has a view yet.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(DeviceMap.open().googleMap()));
    }

    @Resetter
    public static void reset() {
        DeviceMap.reset();
    }
}
