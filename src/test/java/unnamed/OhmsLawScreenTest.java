/*
 * Drives the Ohm's law screen through solving from two values, the three error messages, Clear,
 * and the wheel dialog.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OhmsLawScreenTest {
    /**
     * Each step is a field label followed by the text to enter; the UI settles after every step,
     * and then the screen text is returned.
     */
    private String after(Activity activity, String... typed) {
        for (String step : typed) {
            AppRun.type(activity, step);
            AppRun.idle();
        }
        return AppRun.screen(activity);
    }

    @Test
    public void calculatorSolvesClearsAndShowsTheWheel() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.tap(activity, "Ohm's law calculator");
        AppRun.idle();
        // A comma decimal is accepted: 12 V and 0,5 A give R = 12 ÷ 0.5 = 24 Ω and P = 12 × 0.5 =
        // 6 W.
        String solved = after(activity, "Voltage (V) 12", "Current (A) 0,5");
        assertTrue(solved, solved.contains("Voltage: 12.0000 V\nCurrent: 0.500000 A\nResistance: 24.0000 Ω\n"
                + "Power: 6.00000 W\nSolved with R = V ÷ I and P = V × I.\n"));
        // A third value gives more known values than the calculator takes.
        assertTrue(after(activity, "Resistance (Ω) 1").contains("Enter exactly two known values; leave the other fields blank."));
        // The bare label is used to empty Resistance, leaving Voltage and a non-numeric Current.
        assertTrue(after(activity, "Resistance (Ω)", "Current (A) abc").contains("\nEnter valid numbers.\n"));
        assertTrue(after(activity, "Current (A) -2").contains("\nValues must be greater than zero.\n"));

        AppRun.tap(activity, "Clear");
        AppRun.idle();
        String cleared = AppRun.screen(activity);
        assertTrue(cleared, cleared.contains("[field Voltage (V)] \n[field Current (A)] \n"));

        AppRun.tap(activity, "Ohm's law wheel");
        AppRun.idle();
        assertTrue(AppRun.screen(activity).contains("[dialog] [image] Ohm's law wheel, enlarged"));
        // Back here only has to close the dialog.
        AppRun.back(activity);
        AppRun.idle();
        assertFalse(AppRun.screen(activity).contains("[dialog]"));
    }
}
