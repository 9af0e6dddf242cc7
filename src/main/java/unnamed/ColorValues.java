package unnamed;

/** Stands in for the UI library's Color.White. */
public final class ColorValues {
    public static final long neutral = ColorMath.fromArgb(0xFFFFFFFFL);

    private ColorValues() {
    }
}
