package unnamed;

import java.util.Locale;
import java.util.Map;

/** Stands in for the UI library's rememberSaveable and painterResource, beside the app's Ohm's law solver and coordinate text, merged by R8. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Remembers init's value by position. */
    public static Object rememberSaved(Object[] inputs, Producer init, UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.VALUE) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static ImagePainter loadPainter(int resId, UiComposer composer) {
        return new ImagePainter(resId);
    }

    /** "51.52083° N, 0.12500° W": latitude and longitude to five places with their hemispheres. */
    public static String formatCoordinates(double lat, double lon) {
        return String.format(Locale.UK, "%.5f° %s, %.5f° %s", Math.abs(lat), lat < 0 ? "S" : "N", Math.abs(lon),
                lon < 0 ? "W" : "E");
    }

    /**
     * Solves V = I × R and P = V × I from exactly two of "V", "I", "R", "P", each positive.
     * Anything else is an IllegalArgumentException whose message the results card shows.
     */
    public static OhmsResult solveOhmsLaw(Map values) {
        if (values.size() != 2) {
            throw new IllegalArgumentException("Enter exactly two known values; leave the other fields blank.");
        }
        for (Object value : values.values()) {
            if (!(((Double) value) > 0.0)) {
                throw new IllegalArgumentException("Values must be greater than zero.");
            }
        }
        Double v = (Double) values.get("V");
        Double i = (Double) values.get("I");
        Double r = (Double) values.get("R");
        Double p = (Double) values.get("P");
        if (v != null && i != null) {
            return new OhmsResult(v, i, v / i, v * i, "Solved with R = V ÷ I and P = V × I.");
        }
        if (v != null && r != null) {
            return new OhmsResult(v, v / r, r, v * v / r, "Solved with I = V ÷ R and P = V² ÷ R.");
        }
        if (v != null && p != null) {
            return new OhmsResult(v, p / v, v * v / p, p, "Solved with I = P ÷ V and R = V² ÷ P.");
        }
        if (i != null && r != null) {
            return new OhmsResult(i * r, i, r, i * i * r, "Solved with V = I × R and P = I² × R.");
        }
        if (i != null && p != null) {
            return new OhmsResult(p / i, i, p / (i * i), p, "Solved with V = P ÷ I and R = P ÷ I².");
        }
        if (r != null && p != null) {
            return new OhmsResult(Math.sqrt(p * r), Math.sqrt(p / r), r, p, "Solved with V = √(P × R) and I = √(P ÷ R).");
        }
        throw new IllegalArgumentException("Known values must be two of V, I, R and P.");
    }
}
