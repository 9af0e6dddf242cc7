package unnamed;

/** Stands in for the UI library's LocalContext. */
public final class k4 {
    public static final LocalKey b = new LocalKey(null);

    private k4() {
    }
}
