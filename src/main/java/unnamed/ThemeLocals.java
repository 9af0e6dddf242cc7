package unnamed;

/** Stands in for the UI library's LocalTypography, LocalContentColor and LocalTextStyle. */
public final class ThemeLocals {
    public static final ThemeHolder typography = DefaultTheme.theme;
    public static final ThemeHolder current = typography;
    /** The colour of text without one of its own; black unless a surface provides it. */
    public static final q41 contentColor = new q41(() -> ColorMath.fromArgb(0xFF000000L));
    /** The text style of Text without one; null means the typography's default. */
    public static final q41 textStyle = new q41(null);

    private ThemeLocals() {
    }
}
