package unnamed;

/** Stands in for Kotlin's ranges helpers: coerceIn. */
public final class hw {
    private hw() {
    }

    public static double i(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
