package unnamed;

/** Stands in for the UI library's LocalTypography, LocalContentColor and LocalTextStyle. */
public final class ThemeLocals {
    public static final ThemeHolder typography = DefaultTheme.theme;
    public static final ThemeHolder current = typography;
    /** The colour of text without one of its own; black unless a surface provides it. */
    public static final LocalKey contentColor = new LocalKey(() -> ColorMath.fromArgb(0xFF000000L));
    /** The text style of Text without one; null means the typography's default. */
    public static final LocalKey textStyle = new LocalKey(null);

    private ThemeLocals() {
    }
}
