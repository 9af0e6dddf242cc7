package unnamed;

/** Stands in for the UI library's mutableStateOf and rememberUpdatedState (minified names of {@link StateFactory}). */
public final class kv {
    private kv() {
    }

    public static MutableValue b0(Object value) {
        return StateFactory.mutableOf(value);
    }

    public static MutableValue j0(Object value, UiComposer composer) {
        return (MutableValue) StateFactory.rememberUpdated(value, composer);
    }
}
