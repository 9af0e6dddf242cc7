/*
 * Walks the home screen of MainActivity: its exact text, opening each tool row and returning with
 * back, and back from home finishing the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Either presses back or taps the element with the given text, lets the UI settle, and returns
     * the screen text.
     */
    private static String act(Activity activity, boolean back, String tap) {
        if (back) {
            AppRun.back(activity);
        } else {
            AppRun.tap(activity, tap);
        }
        AppRun.idle();
        return AppRun.screen(activity);
    }

    @Test
    public void rowsOpenTheirToolsAndBackReturnsHome() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String home = AppRun.screen(activity);
        assertEquals("X0ABC Radio Tools\nCalculators, live operating information and references.\n"
                + "Ohm's law calculator\nSolve voltage, current, resistance and power from any two known values.\n"
                + "APRS live positions\nStations heard near a locator, live from APRS-IS.\n"
                + "© 2026 x0abc.example · v0.3.1\n", home);
        assertTrue(act(activity, false, "Ohm's law calculator").contains("[field Voltage (V)] \n"));
        // Back from a tool must restore the home text exactly.
        assertEquals(home, act(activity, true, null));
        assertFalse(act(activity, false, "APRS live positions").contains("X0ABC Radio Tools"));
        assertEquals(home, act(activity, true, null));
        // The two earlier backs left the activity running, and back from home finishes it.
        assertFalse(activity.isFinishing());
        act(activity, true, null);
        assertTrue(activity.isFinishing());
    }
}
