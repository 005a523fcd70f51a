/*
 * Stand-in for the bitmap-descriptor factory of the device's map renderer (Google Play services'
 * maps module), which the served BitmapDescriptorFactory asks and which no host package can
 * provide: a marker icon from a resource wraps the resource's id, as nothing is drawn.
 */
package stubdevice;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {

    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        // Only the id is wrapped; no bitmap is loaded, unlike the maps module.
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
