package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * R8 merged these: Maidenhead locator parsing and formatting, GeoJSON ring parsing, and
 * rememberSaveable (G).
 */
public final class rv {
    private rv() {
    }

    /** The centre of a 4- or 6-character Maidenhead locator's square; anything else throws. */
    public static GeoArea t(String locator) {
        String text = locator.trim().toUpperCase(Locale.ROOT);
        int length = text.length();
        if (length != 4 && length != 6) {
            throw new IllegalArgumentException("Locator must have 4 or 6 characters: " + locator);
        }
        double lon = -180.0 + digit(text, 0, 'A', 18) * 20.0 + digit(text, 2, '0', 10) * 2.0;
        double lat = -90.0 + digit(text, 1, 'A', 18) * 10.0 + digit(text, 3, '0', 10);
        if (length == 4) {
            return new GeoArea(lat + 0.5, lon + 1.0);
        }
        lon += digit(text, 4, 'A', 24) * (2.0 / 24.0);
        lat += digit(text, 5, 'A', 24) * (1.0 / 24.0);
        return new GeoArea(lat + 1.0 / 48.0, lon + 1.0 / 24.0);
    }

    private static int digit(String text, int index, char first, int count) {
        int value = text.charAt(index) - first;
        if (value < 0 || value >= count) {
            throw new IllegalArgumentException("Invalid locator character: " + text.charAt(index));
        }
        return value;
    }

    /** The 6-character locator of the square holding the point. */
    public static String A(double lat, double lon) {
        if (!(lat >= -90.0 && lat < 90.0 && lon >= -180.0 && lon < 180.0)) {
            throw new IllegalArgumentException("Position out of range: " + lat + ", " + lon);
        }
        double x = lon + 180.0;
        double y = lat + 90.0;
        return new String(new char[]{
                (char) ('A' + (int) (x / 20.0)), (char) ('A' + (int) (y / 10.0)),
                (char) ('0' + (int) (x % 20.0 / 2.0)), (char) ('0' + (int) (y % 10.0)),
                (char) ('a' + (int) (x % 2.0 * 12.0)), (char) ('a' + (int) (y % 1.0 * 24.0))});
    }

    /** A GeoJSON ring of [lon, lat] pairs as a list of Coord. */
    public static List F(JSONArray ring) throws JSONException {
        int count = ring.length();
        ArrayList<Coord> points = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            JSONArray pair = ring.getJSONArray(index);
            points.add(new Coord(pair.getDouble(1), pair.getDouble(0)));
        }
        return points;
    }

    /** rememberSaveable (the runtime's {@link JsonUtils#rememberSaved}). */
    public static Object G(Object[] inputs, t00 init, UiComposer composer) {
        return JsonUtils.rememberSaved(inputs, init, composer);
    }
}
