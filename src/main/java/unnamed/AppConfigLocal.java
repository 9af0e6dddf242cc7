package unnamed;

/** Stands in for the UI library's LocalColorScheme. */
public final class AppConfigLocal {
    public static final LocalKey key = new LocalKey(null);
    public static final LocalKey current = key;

    private AppConfigLocal() {
    }
}
