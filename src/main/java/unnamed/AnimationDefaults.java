package unnamed;

/** Stands in for the UI library's colour animation defaults: its converter and visibility threshold. */
public final class AnimationDefaults {
    public static final ColorConverter converter = new ColorConverter();
    public static final long visibilityThreshold = ColorMath.fromArgb(0x01010101L);

    private AnimationDefaults() {
    }
}
