/*
 * Drives MainActivity under Robolectric from a text script. run builds the activity, reads the
 * file named by the steps property and passes each command line to step, which taps, types, waits,
 * grants permissions, sets a location or prints. After every step the stored fix, if any, is fed
 * to the location manager, and the main looper is idled so posted work settles before the next
 * line. screen, tap and type search the window roots from roots, dialogs before the activity, and
 * read each view's role from its tag: field, button or chip.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: builds MainActivity, reads the steps file named by -Dsteps=FILE, acts as the user and
 * prints what the screen shows. Run with {@code mvn -q test -Dtest=AppRun -Dsteps=FILE}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppRun {
    /**
     * Both location permissions, which the grant step grants together.
     */
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    public Activity activity;
    /** The device's fix (step location): handed to every fix request after each step. */
    public Location fix;

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first step.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The steps property must be set, because getProperty otherwise returns null and the file
        // cannot be read. Blank lines and lines starting with # are skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
                step(line.trim());
                // Feeding the fix after each step lets a location request made during that step
                // get an answer.
                if (fix != null) {
                    shadowOf(locations()).simulateLocation(fix);
                }
                idle();
            }
        }
    }

    /** Runs one step. */
    public void step(String line) throws Exception {
        // Splits at the first space only: "type Locator AB12" gives the command type and the
        // argument "Locator AB12".
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "screen":
                System.out.print(screen(activity));
                break;
            case "tap":
                tap(activity, arg);
                break;
            case "type":
                type(activity, arg);
                break;
            case "back":
                back(activity);
                break;
            case "wait":
                // Advances the looper by 10 ms while also sleeping 10 ms, so both the looper clock
                // and real time move; "wait 500" runs about 50 rounds.
                long end = System.currentTimeMillis() + Long.parseLong(arg);
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                break;
            case "shot":
                shot(activity, arg);
                break;
            case "grant":
                shadowOf(activity.getApplication()).grantPermissions(LOCATION);
                break;
            case "location":
                String[] latLon = arg.split(" ");
                // "location 51.5 -0.1" builds a GPS fix, enables that provider and makes the fix
                // the last known one; run also simulates it after this step and every later one.
                fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(latLon[0]));
                fix.setLongitude(Double.parseDouble(latLon[1]));
                fix.setTime(System.currentTimeMillis());
                shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(locations()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
                break;
            case "answer-permissions":
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request == null) {
                    System.out.println("no permission request");
                    break;
                }
                // Zeroed results mean granted and -1 means denied, matching PERMISSION_GRANTED and
                // PERMISSION_DENIED. A yes also grants in the application, so later permission
                // checks pass.
                int[] results = new int[request.requestedPermissions.length];
                if (arg.equals("yes")) {
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    java.util.Arrays.fill(results, -1);
                }
                // Hands the answer to the activity with the request's own code and permissions.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                break;
            case "intents":
                ArrayList<String> started = new ArrayList<>();
                // Each intent taken out is put at the front of the list, reversing the order in
                // which they come out; the loop drains the queue, so a later intents step shows
                // only newer starts.
                for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    started.add(0, "started: " + intent.getAction() + " " + intent.getData());
                }
                started.forEach(System.out::println);
                break;
            default:
                // Unknown commands are printed rather than thrown, so the script keeps going.
                System.out.println("unknown step: " + line);
        }
    }

    private LocationManager locations() {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window roots, the showing dialogs first. */
    public static List<View> roots(Activity activity) {
        ArrayList<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that have been dismissed stay off the list, and the activity's decor view
            // always comes last.
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        // The activity's content is walked first, with no prefix. The decor is skipped below
        // because its content is already printed, and each showing dialog follows with "[dialog]
        // ".
        walk(activity.findViewById(android.R.id.content), "", out);
        for (View root : roots(activity)) {
            if (root != activity.getWindow().getDecorView()) {
                walk(root, "[dialog] ", out);
            }
        }
        return out.toString();
    }

    /**
     * Prints one line per shown element, depth first. The first matching rule wins, and the
     * children of a field, button, chip, text or image are not walked further. Invisible views are
     * skipped along with their children.
     */
    private static void walk(View view, String prefix, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Object role = view.getTag();
        String disabled = view.isEnabled() ? "" : " (disabled)";
        if ("field".equals(role)) {
            EditText edit = find(view, EditText.class);
            // A field prints its label and then its text, for example "[field Locator] AB12".
            out.append(prefix).append("[field ").append(texts(view, true)).append("] ").append(edit.getText())
                    .append(edit.isEnabled() ? "" : " (disabled)").append('\n');
        } else if ("button".equals(role) || "chip".equals(role)) {
            // A selected chip prints as "chip selected"; otherwise the tag itself names the kind.
            String kind = "chip".equals(role) && view.isSelected() ? "chip selected" : role.toString();
            out.append(prefix).append('[').append(kind).append("] ").append(texts(view, false)).append(disabled).append('\n');
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(prefix).append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView) {
            out.append(prefix).append("[image] ").append(view.getContentDescription()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), prefix, out);
            }
        }
    }

    private static String texts(View view, boolean labelOnly) {
        // EditText is checked before TextView, which it extends, so typed text never becomes part
        // of a label.
        if (view instanceof EditText) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Child texts are joined depth first with single spaces, skipping empty ones: children
        // "Use my" and "location" give "Use my location".
        StringBuilder joined = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i), labelOnly);
                if (!text.isEmpty()) {
                    joined.append(joined.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return joined.toString();
    }

    /**
     * Depth-first search that returns the first view of the type, the view itself included, or
     * null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, String text, boolean exact, List<View> out) {
        // A TextView matches by its text and any other view by its content description; a view
        // with neither never matches.
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (view.getVisibility() == View.VISIBLE && shown != null
                && (exact ? shown.toString().equals(text) : shown.toString().contains(text))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, exact, out);
            }
        }
    }

    /** Clicks the clickable view holding text (exact, else contained); the dialogs come first. */
    public static void tap(Activity activity, String text) {
        // Exact matches from every root are gathered before contained ones, so "Stop" prefers a
        // view showing exactly "Stop" over one that merely contains it; a view may be listed
        // twice.
        ArrayList<View> found = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, text, true, found);
        }
        for (View root : roots(activity)) {
            collect(root, text, false, found);
        }
        for (View view : found) {
            // Climbs from the match to the nearest ancestor with a click listener. The first such
            // ancestor ends the search even when it is disabled, and a match with no such ancestor
            // falls through to the next match.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    if (v.isEnabled()) {
                        v.performClick();
                    } else {
                        System.out.println("disabled: " + text);
                    }
                    return;
                }
            }
        }
        System.out.println("nothing to tap holding: " + text);
    }

    /** "LABEL TEXT": replaces the text of the field labelled LABEL; "LABEL" alone clears it. */
    public static void type(Activity activity, String labelAndText) {
        ArrayList<View> fields = new ArrayList<>();
        for (View root : roots(activity)) {
            fields(root, fields);
        }
        for (View field : fields) {
            String label = texts(field, true);
            // The label is the field's joined text without its EditText. "Locator AB12" matches
            // the label "Locator" and sets "AB12", while "Locator" alone sets empty text.
            if (labelAndText.equals(label) || labelAndText.startsWith(label + " ")) {
                find(field, EditText.class).setText(labelAndText.substring(label.length()).trim());
                return;
            }
        }
        System.out.println("no field labelled: " + labelAndText);
    }

    private static void fields(View view, List<View> out) {
        // A field's own subtree is not searched for further fields.
        if ("field".equals(view.getTag())) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void back(Activity activity) {
        List<View> roots = roots(activity);
        // Only the first showing dialog gets the back press; the activity gets it only when no
        // dialog is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                return;
            }
        }
        activity.onBackPressed();
    }

    /** A PNG of the window, with a showing dialog drawn centred on top. */
    public static void shot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : roots(activity)) {
            if (root != decor) {
                // save and restore keep each dialog's translation from carrying over to the next
                // one.
                canvas.save();
                // Centres the dialog: a 300-wide dialog on a 720-wide decor is shifted 210 pixels
                // to the right.
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file + " " + decor.getWidth() + "x" + decor.getHeight());
    }
}
