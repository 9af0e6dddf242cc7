/*
 * Exercises the APRS live-positions screen through MainActivity under Robolectric, along with
 * locator conversions and the land overlay. The UI tests point the client at a local server
 * through the aprs.is.host and aprs.is.port system properties. They tap and type through AppRun
 * and poll the rendered screen text with waitFor, while streaming() tells whether a streamPackets
 * call is still running on any thread. Each UI test clears the properties in finally, so later
 * tests do not connect to a closed port.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import aprsis.AprsIsServer;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AprsMapScreenTest {
    /**
     * Polls every 20 ms for up to ten seconds, running pending UI work before each look, and fails
     * with the whole screen text if the wanted text never appears.
     */
    private static String waitFor(Activity activity, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            AppRun.idle();
            if (AppRun.screen(activity).contains(text)) {
                return AppRun.screen(activity);
            }
        }
        throw new AssertionError("never shown: " + text + "\n" + AppRun.screen(activity));
    }

    /**
     * True while any live thread has a streamPackets frame on its stack; this is how the tests see
     * that a session has really ended.
     */
    private static boolean streaming() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getMethodName().equals("streamPackets")));
    }

    @Test
    public void streamsStationsNewestFirstUntilStoppedOrLeft() throws Exception {
        try (AprsIsServer server = AprsIsServer.start(0, Arrays.asList(
                "ZZ9AAA>APRS,TCPIP*:!5136.00N/00006.00W-Home", "ZZ9BBB>APRS,WIDE1-1:!5124.00N/00018.00W>Car",
                "ZZ9AAA>APRS,TCPIP*:!5136.60N/00006.60W-Moved", "ZZ9CCC>APRS:!5145.00N/00021.00E#Hut"))) {
            System.setProperty("aprs.is.host", "127.0.0.1");
            System.setProperty("aprs.is.port", String.valueOf(server.port()));
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppRun.tap(activity, "APRS live positions");
            // Before a locator is typed, Start is shown together with the locator hint.
            waitFor(activity, "[button] Start\nUse a valid 4- or 6-character locator.\n");
            AppRun.type(activity, "Locator IO91wm");
            AppRun.tap(activity, "Start");
            // ZZ9AAA sends twice, so four packets give three stations.
            String live = waitFor(activity, "3 stations • 4 position packets this session");
            // While live, the locator field, the location button and the radius chips are
            // disabled, with 100 km as the selected radius.
            assertTrue(live, live.contains("[field Locator] IO91wm (disabled)\n[button] Use my location (disabled)\n"
                    + "[chip] 50 km (disabled)\n[chip selected] 100 km (disabled)\n"));
            assertTrue(live, live.contains("[button] Stop\nLive • STANDIN\n"));
            // Newest first: ZZ9CCC was sent last, ZZ9AAA's move third and ZZ9BBB second, and
            // ZZ9AAA's older Home comment is replaced by Moved.
            assertTrue(live, live.indexOf("ZZ9CCC") < live.indexOf("ZZ9AAA")
                    && live.indexOf("ZZ9AAA") < live.indexOf("ZZ9BBB") && !live.contains("Home\n"));
            // From the centre of IO91wm (51.5208, −0.125) to ZZ9BBB at 51.4, −0.3 is about 13.4 km
            // south and 12.1 km west, which fits 18.1 km at bearing 222°.
            assertTrue(live, live.contains("Moved\n") && live.contains("18.1 km • bearing 222°"));
            // The lower-case filter still matches ZZ9BBB, whose path holds WIDE1-1.
            AppRun.type(activity, "Filter wide1");
            assertTrue(waitFor(activity, "1 stations").contains("ZZ9BBB"));
            AppRun.tap(activity, "Stop");
            waitFor(activity, "[button] Start\nStopped\n");
            AppRun.tap(activity, "Start");
            waitFor(activity, "Live • STANDIN");
            // Starting again must open a new stream, and leaving the screen with back must then
            // end it within five seconds.
            assertTrue(streaming());
            AppRun.back(activity);
            AppRun.idle();
            for (long end = System.currentTimeMillis() + 5000; streaming(); Thread.sleep(20)) {
                assertTrue("still streaming after leaving", System.currentTimeMillis() < end);
            }
        } finally {
            System.clearProperty("aprs.is.host");
            System.clearProperty("aprs.is.port");
        }
    }

    @Test
    public void stopBeforeTheBannerShowsStopped() throws Exception {
        // A server that accepts and stays silent keeps the client reading the banner.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("aprs.is.host", "127.0.0.1");
            System.setProperty("aprs.is.port", String.valueOf(silent.getLocalPort()));
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppRun.tap(activity, "APRS live positions");
            waitFor(activity, "[button] Start");
            AppRun.type(activity, "Locator IO91wm");
            AppRun.tap(activity, "Start");
            // Accepting lets the client connect, after which the server sends nothing and the
            // client stays in its banner read.
            silent.accept();
            waitFor(activity, "[button] Stop\nConnecting…");
            AppRun.tap(activity, "Stop");
            // Runs for at least two seconds and until no stream remains, so a late failure from
            // the blocked read would have time to replace the Stopped state.
            for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end || streaming(); Thread.sleep(20)) {
                AppRun.idle();
            }
            AppRun.idle();
            assertTrue(AppRun.screen(activity), AppRun.screen(activity).contains("[button] Start\nStopped\n"));
        } finally {
            System.clearProperty("aprs.is.host");
            System.clearProperty("aprs.is.port");
        }
    }

    @Test
    public void locatorsReadAndWriteFourOrSixCharacters() {
        GeoArea square = rv.t("IO91");
        assertEquals(51.5, square.lat, 1e-9);
        assertEquals(-1.0, square.lon, 1e-9);
        // Case and surrounding spaces are ignored in this input. The w and m subsquare adds 22 ×
        // 5′ and 12 × 2.5′ to the square's corner, plus half a subsquare, giving −0.125 and 51.5 +
        // 1/48.
        GeoArea sub = rv.t(" io91WM ");
        assertEquals(51.5 + 1 / 48.0, sub.lat, 1e-9);
        assertEquals(-0.125, sub.lon, 1e-9);
        // These are expected to throw: empty, too short, five characters, a field letter past R, a
        // letter where a digit belongs, and a subsquare letter past x.
        for (String bad : new String[]{"", "IO9", "IO91w", "SO91", "IOA1", "IO91wy"}) {
            try {
                rv.t(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
                // not a locator
            }
        }
        // The reverse direction gives IO91wm for that centre, AA00aa at the south-west corner and
        // RR99xx just inside the north-east corner.
        assertEquals("IO91wm", rv.A(sub.lat, sub.lon));
        assertEquals("AA00aa", rv.A(-90.0, -180.0));
        assertEquals("RR99xx", rv.A(89.99, 179.99));
        try {
            rv.A(90.0, 0.0);
            fail();
        } catch (IllegalArgumentException expected) {
            // the pole is past the last square
        }
    }

    /**
     * Depth-first search of the view tree for the first view tagged with a LandOverlayContent;
     * returns null if there is none.
     */
    private static LandOverlayContent overlay(View view) {
        if (view.getTag() instanceof LandOverlayContent) {
            return (LandOverlayContent) view.getTag();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LandOverlayContent found = overlay(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void overlayKeepsTheRingsWhoseBoundsMeetTheArea() {
        UiComposer composer = new UiComposer(RuntimeEnvironment.getApplication());
        MutableValue locator = new MutableValue("IO91wm");
        // The lambda reads locator on each composition, so setting it and idling composes the
        // overlay again for the new area.
        composer.setContent((c, changed) -> {
            composer.provide(() -> AprsMapScreenKt.showLandOverlay(composer.context, rv.t((String) locator.getValue()),
                    100, cw.e, composer, 0), AppConfigLocal.key, OhmsLawKt.palette);
            return null;
        });
        // Great Britain only; then Great Britain, Ireland and Man; then open sea.
        int[] expected = {1, 3, 0};
        String[] locators = {"IO91wm", "IO74", "HN50"};
        for (int i = 0; i < 3; i++) {
            locator.setValue(locators[i]);
            AppRun.idle();
            assertEquals(locators[i], expected[i], overlay(composer.root).rings.size());
        }
    }
}
