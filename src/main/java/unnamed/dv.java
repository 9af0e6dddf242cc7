/*
 * Pass-through wrappers. T and P forward to NodeWriters.update and apply, with the composer moved
 * to a different argument position. a forwards every text-field argument to NodeWriters.textField
 * in the same order.
 */
package unnamed;

/** Stands in for the UI library's Updater.set and OutlinedTextField (minified names of {@link NodeWriters}). */
public final class dv {
    private dv() {
    }

    public static void T(v8 setter, UiComposer composer, Object value) {
        NodeWriters.update(setter, composer, value);
    }

    public static void P(UiComposer composer, DefaultSetter setter) {
        NodeWriters.apply(composer, setter);
    }

    /**
     * changed, changed1 and mask are passed through unaltered, so NodeWriters.textField sees
     * exactly the default bits its caller set.
     */
    public static void a(String value, e10 onValueChange, bg0 modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, KeyboardSpec keyboard, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, UiComposer composer, int changed, int changed1, int mask) {
        NodeWriters.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, keyboard,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1,
                mask);
    }
}
