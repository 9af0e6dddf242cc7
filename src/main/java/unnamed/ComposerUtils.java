package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for the UI library's effect and lambda helpers and for Kotlin's listOf, merged by R8. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** rememberComposableLambda: the block itself. */
    public static Object composableLambda(int key, Object block, UiComposer composer) {
        return block;
    }

    public static Object lambda(int key, Object block, UiComposer composer) {
        return composableLambda(key, block, composer);
    }

    /** Calls a content lambda with what its type needs. */
    public static void invokeContent(Object content, Object scope, UiComposer composer, int changed) {
        if (content instanceof TripleFunction) {
            ((TripleFunction) content).invoke(scope, composer, changed);
        } else {
            ((SuspendAction) content).invoke(composer, changed);
        }
    }

    public static void disposableEffect(Object key, ActionLambda effect, UiComposer composer) {
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerEmpty.VALUE) {
            composer.updateRememberedValue(new ks(effect));
        }
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, ActionLambda effect, UiComposer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerEmpty.VALUE) {
            composer.updateRememberedValue(new ks(effect));
        }
    }

    /** Runs block(scope, null) once per key on the main looper; a new key cancels the old scope. */
    public static void launchedEffect(SuspendAction block, UiComposer composer, Object key) {
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerEmpty.VALUE) {
            composer.updateRememberedValue(new CoroutineScopeRef(block));
        }
    }

    /** A scope posting to the main looper; the caller remembers it, and it is cancelled when forgotten. */
    public static CoroutineScopeRef rememberScope(UiComposer composer) {
        return new CoroutineScopeRef(null);
    }

    public static List listOfValues(Object[] values) {
        return Arrays.asList(values);
    }

    public static List listOfOne(Object value) {
        return Collections.singletonList(value);
    }

    /** OutlinedButton; mask bits (the library default where set): modifier 1, enabled 2. */
    public static void button(Producer onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, UiComposer composer, int changed, int mask) {
        buttonOf(true, onClick, modifier, enabled, content, composer, mask);
    }

    /** Button (filled) or OutlinedButton: a clickable row holding its content, tagged "button". */
    public static void buttonOf(boolean outlined, Producer onClick, ModifierChain modifier, boolean enabled,
            Object content, UiComposer composer, int mask) {
        boolean on = (mask & 1 << 2) != 0 || enabled;
        AppConfig scheme = (AppConfig) composer.consume(AppConfigLocal.key);
        ThemeState typography = (ThemeState) composer.consume(ThemeLocals.typography);
        LayoutNode box = Layouts.startLayout(composer, new jw0(new PaddingSpec(8.0F, new Check(0)), Alignments.rowAlignment),
                (mask & 2) != 0 || modifier == null ? yf0.a : modifier);
        box.setTag("button");
        box.setBackground(Layouts.shape(20.0F, outlined ? 0L : scheme.primary, outlined ? scheme.outline : 0L));
        box.setPadding(LayoutNode.px(24.0F), LayoutNode.px(10.0F), LayoutNode.px(24.0F), LayoutNode.px(10.0F));
        box.setOnClickListener(view -> onClick.invoke());
        box.setEnabled(on);
        box.setAlpha(on ? 1.0F : 0.38F);
        composer.provide(() -> invokeContent(content, null, composer, 6), ThemeLocals.contentColor,
                outlined ? scheme.primary : scheme.onPrimary, ThemeLocals.textStyle, typography.labelStyle);
        composer.end(true);
    }
}
