/*
 * Stand-in for the camera-update factory of the device's map renderer (Google Play services' maps
 * module), which the served CameraUpdateFactory asks and which no host package can provide: the
 * update the app builds wraps where the camera should go, for DeviceMap to record.
 */
package stubdevice;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {

    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // The update wraps a DeviceMap.Camera, not anything the maps module could apply to a
        // camera.
        return ReflectionHelpers.callConstructor(CameraUpdate.class,
                ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(new DeviceMap.Camera(latLng, zoom))));
    }
}
