package unnamed;

/** Stands in for the UI library's state factories (mutableStateOf, derivedStateOf, rememberUpdatedState). */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }

    public static ComputedState derivedOf(Producer calculation) {
        return new ComputedState(calculation);
    }

    /** A remembered state that every pass sets to value. */
    public static StateValue rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.VALUE) {
            state = mutableOf(value);
            composer.updateRememberedValue(state);
        }
        ((StateValue) state).setValue(value);
        return (StateValue) state;
    }
}
