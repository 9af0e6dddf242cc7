/*
 * Tests the location helpers against Robolectric's shadow LocationManager, which supplies provider
 * state, stored fixes and simulated updates. Permissions are granted inside each test, so each one
 * begins without location access.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager shadow = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    /**
     * A fix carrying only a provider and a time; the time decides which fix is newest.
     */
    private static Location fix(String provider, long time) {
        Location location = new Location(provider);
        location.setTime(time);
        return location;
    }

    @Test
    public void lastKnownLocationIsTheNewestEnabledFixWithPermission() {
        shadow.setProviderEnabled("gps", true);
        shadow.setProviderEnabled("network", true);
        shadow.setLastKnownLocation("gps", fix("gps", 1000));
        shadow.setLastKnownLocation("network", fix("network", 2000));
        // Without a location permission the result is null, even though fixes exist.
        assertNull(OhmsLawKt.getLastKnownLocation(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        // Coarse permission is enough here, and network at 2000 is newer than gps at 1000.
        assertEquals("network", OhmsLawKt.getLastKnownLocation(app).getProvider());
        shadow.setProviderEnabled("network", false);
        // The fix of a disabled provider is skipped.
        assertEquals("gps", OhmsLawKt.getLastKnownLocation(app).getProvider());
    }

    @Test
    public void currentLocationCallsBackOnceOrWithNull() {
        List<Object> results = new ArrayList<>();
        ActionLambda collect = value -> results.add(value);
        // Without permission the callback runs at once with null.
        OhmsLawKt.requestCurrentLocation(app, collect);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadow.setProviderEnabled("gps", false);
        shadow.setProviderEnabled("network", false);
        shadow.setProviderEnabled("passive", false);
        // With permission but all three providers off, it also reports null, with no looper idling
        // needed.
        OhmsLawKt.requestCurrentLocation(app, collect);
        assertEquals(2, results.size());
        assertNull(results.get(0));
        assertNull(results.get(1));

        shadow.setProviderEnabled("gps", true);
        OhmsLawKt.requestCurrentLocation(app, collect);
        // Two fixes arrive but only the first, at time 3000, is passed on, so the callback runs
        // once per request.
        shadow.simulateLocation(fix("gps", 3000));
        shadow.simulateLocation(fix("gps", 4000));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, results.size());
        assertEquals(3000, ((Location) results.get(2)).getTime());
    }
}
