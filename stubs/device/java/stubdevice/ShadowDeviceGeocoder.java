/*
 * Stand-in for the device's geocoding service behind android.location.Geocoder. Robolectric's own
 * ShadowGeocoder does not answer the synchronous getFromLocationName(String, int) on SDK 35 (it
 * goes on to the location service's forwardGeocode, which the host leaves unanswered, and fails
 * after 15 s), and it keeps its addresses per Geocoder, while the app makes a new one per lookup.
 * This shadow answers from the places the device's service knows (place), matched by name.
 */
package stubdevice;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {
    private static final Map<String, Address> places = new HashMap<>();

    /** The device's geocoding service finds the place of this name at these coordinates. */
    public static void place(String name, double latitude, double longitude) {
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        places.put(name, address);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        // Only an exact name match answers, with one address at most; a null name gives an empty
        // list, where Geocoder throws.
        if (places.containsKey(locationName) && maxResults > 0) {
            found.add(places.get(locationName));
        }
        return found;
    }

    @Resetter
    public static void reset() {
        places.clear();
    }
}
