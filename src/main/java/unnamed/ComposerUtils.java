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
}
