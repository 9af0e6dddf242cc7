package unnamed;

/** Stands in for the UI library's Color(argb) packing: the ARGB value in the high 32 bits. */
public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(long argb) {
        return argb << 32;
    }

    public static int toArgb(long packed) {
        return (int) (packed >>> 32);
    }
}
