package unnamed;

/** Stands in for the UI library's LocalTypography (minified name of {@link ThemeLocals#typography}). */
public final class gd1 {
    public static final LocalKey a = ThemeLocals.typography;

    private gd1() {
    }
}
