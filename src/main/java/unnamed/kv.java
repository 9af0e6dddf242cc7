package unnamed;

/** Stands in for the UI library's mutableStateOf and rememberUpdatedState (minified names of {@link StateFactory}). */
public final class kv {
    private kv() {
    }

    public static fi0 b0(Object value) {
        return StateFactory.mutableOf(value);
    }

    public static fi0 j0(Object value, a20 composer) {
        return (fi0) StateFactory.rememberUpdated(value, composer);
    }
}
