/*
 * Applies node setters through update, which simply calls the setter with the composer. It also
 * builds a text field: a column node holding an optional label and an EditText node. The
 * EditText's watcher is remembered in the composition, so one-time setup runs only when no watcher
 * is remembered yet. Every textField call ends two nodes, the EditText and then the column.
 */
package unnamed;

import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;

/** Stands in for the UI library's Updater.set, beside OutlinedTextField, merged by R8. */
public final class NodeWriters {
    private NodeWriters() {
    }

    public static void update(NodeUpdate setter, UiComposer composer, Object value) {
        setter.set(composer, value);
    }

    public static void write(NodeSetter setter, UiComposer composer, Object value) {
        update(setter, composer, value);
    }

    /**
     * Passes null as the value; the variant 3 setter ignores its value entirely.
     */
    public static void applyHash(UiComposer composer, NodeSetter setter) {
        update(setter, composer, null);
    }

    public static void apply(UiComposer composer, DefaultSetter setter) {
        update(setter, composer, null);
    }

    /**
     * OutlinedTextField: the label above an EditText whose edits call onValueChange with the new
     * text. Mask bits (the library default where set): modifier 2, enabled 3, label 6, keyboard 15,
     * singleLine 17.
     */
    public static void textField(String value, ActionLambda onValueChange, ModifierChain modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, KeyboardSpec keyboard, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, UiComposer composer,
            int changed, int changed1, int mask) {
        AppConfig scheme = (AppConfig) composer.consume(AppConfigLocal.key);
        ThemeState typography = (ThemeState) composer.consume(ThemeLocals.typography);
        LayoutNode field = Layouts.startLayout(composer, new ScrollBehavior(new PaddingSpec(4.0F, new Check(0))),
                (mask & 1 << 2) != 0 || modifier == null ? yf0.a : modifier);
        field.setTag("field");
        if ((mask & 1 << 6) == 0 && label != null) {
            composer.provide(() -> ComposerUtils.invokeContent(label, null, composer, 0),
                    ThemeLocals.contentColor, scheme.onSurfaceVariant, ThemeLocals.textStyle, typography.smallStyle);
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(EditText::new);
        } else {
            composer.useNode();
        }
        EditText edit = (EditText) composer.currentNode();
        Object watcher = composer.rememberedValue();
        if (watcher == ComposerEmpty.VALUE) {
            watcher = new FieldWatcher();
            composer.updateRememberedValue(watcher);
            if ((mask & 1 << 17) == 0 && singleLine) {
                edit.setSingleLine(true);
            }
            // Decimal number input is set only when a keyboard spec is given and its mask bit 4 is
            // clear. Like the rest of this block, it is decided once, on the pass that first
            // remembers the watcher.
            if ((mask & 1 << 15) == 0 && keyboard != null && (keyboard.mask & 4) == 0) {
                edit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            edit.setBackground(Layouts.shape(4.0F, 0L, scheme.outline));
            edit.setPadding(LayoutNode.px(12.0F), LayoutNode.px(10.0F), LayoutNode.px(12.0F), LayoutNode.px(10.0F));
            edit.addTextChangedListener((FieldWatcher) watcher);
        }
        FieldWatcher handler = (FieldWatcher) watcher;
        // The callback is replaced on every pass, so edits reach the latest onValueChange.
        handler.onChange = onValueChange;
        // The EditText is rewritten only when its text differs from value, with the watcher's
        // muted flag raised around setText. The cursor then moves to the end; for example, value
        // "12.5" puts it at 4.
        if (!value.contentEquals(edit.getText())) {
            handler.muted = true;
            edit.setText(value);
            edit.setSelection(value.length());
            handler.muted = false;
        }
        // Bit 3 set means the field is enabled regardless of the enabled argument.
        edit.setEnabled((mask & 1 << 3) != 0 || enabled);
        edit.setTextColor(ColorMath.toArgb(scheme.onSurface));
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, typography.textStyle.fontSize);
        // The EditText always fills the width; the caller's modifier went to the column instead.
        NodeParams.apply(edit, Colors.fillWidth);
        composer.end(true);
        composer.end(true);
    }
}
