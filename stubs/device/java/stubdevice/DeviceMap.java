/*
 * Stand-in for the map renderer behind a GoogleMap (Google Play services' maps module): a
 * delegate that draws nothing and records what the app asks of the map - its style, the markers
 * added and where the camera was moved. Members the app does not call answer with defaults.
 */
package stubdevice;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class DeviceMap {
    /** Where a CameraUpdate moves the camera (what CameraUpdateFactory's stand-in wraps). */
    public static class Camera {
        public final LatLng target;
        public final float zoom;

        Camera(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    private static DeviceMap last;

    public MapStyleOptions style;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public Camera camera;

    /** The map a fragment handed out last, or null. */
    public static DeviceMap last() {
        return last;
    }

    static DeviceMap open() {
        last = new DeviceMap();
        return last;
    }

    static void reset() {
        last = null;
    }

    GoogleMap googleMap() {
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "setMapStyle":
                    style = (MapStyleOptions) args[0];
                    return true;
                case "addMarker":
                    markers.add((MarkerOptions) args[0]);
                    // No marker delegate comes back here, unlike a real map, which hands the app
                    // the Marker it added.
                    return null;
                case "moveCamera":
                    camera = (Camera) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (n, a) -> null);
                default:
                    return null;
            }
        }));
    }

    private interface Answer {
        Object call(String name, Object[] args);
    }

    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object result = method.getDeclaringClass() == Object.class
                    ? (method.getName().equals("equals") ? self == args[0] : method.getName().equals("hashCode")
                    ? System.identityHashCode(self) : type.getSimpleName())
                    : answer.call(method.getName(), args);
            Class<?> returns = method.getReturnType();
            if (result == null && returns.isPrimitive() && returns != void.class) {
                return returns == boolean.class ? false : returns == float.class ? 0f : returns == double.class ? 0d
                        : returns == long.class ? 0L : 0;
            }
            return result;
        }));
    }
}
