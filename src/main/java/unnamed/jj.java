package unnamed;

/** Stands in for the UI library's LocalColorScheme (minified name of {@link AppConfigLocal#key}). */
public final class jj {
    public static final LocalKey a = AppConfigLocal.key;

    private jj() {
    }
}
