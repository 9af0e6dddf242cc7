package unnamed;

/** Stands in for the UI library's rememberSaveable and painterResource, beside the app's Ohm's law solver, merged by R8. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Remembers init's value by position. */
    public static Object rememberSaved(Object[] inputs, Producer init, UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.VALUE) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
