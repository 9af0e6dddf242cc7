package unnamed;

/** Stands in for the UI library's LocalContext. */
public final class LocalContext {
    public static final LocalKey key = new LocalKey(null);

    private LocalContext() {
    }
}
