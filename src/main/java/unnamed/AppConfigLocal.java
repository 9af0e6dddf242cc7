package unnamed;

/** Stands in for the UI library's LocalColorScheme. */
public final class AppConfigLocal {
    public static final q41 key = new q41(null);
    public static final q41 current = key;

    private AppConfigLocal() {
    }
}
