/*
 * Static helpers used during composition: adding a scroll modifier driven by an int state,
 * remembering that state across recompositions, expanding composed modifiers into concrete ones,
 * and building card colours from the current scheme.
 */
package unnamed;

import java.util.ArrayList;

/** Stands in for the UI library's verticalScroll, rememberScrollState, materializeModifier and CardDefaults.cardColors, merged by R8. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static ModifierChain scrollable(ModifierChain modifier, MutableIntState state) {
        return modifier.then(new ScrollModifier(state));
    }

    public static MutableIntState rememberScroll(UiComposer composer) {
        Object state = composer.rememberedValue();
        // On first composition the slot holds the empty marker, so a new state starting at 0 is
        // created and stored; later passes get the same object back.
        if (state == ComposerEmpty.VALUE) {
            state = new MutableIntState(0);
            composer.updateRememberedValue(state);
        }
        return (MutableIntState) state;
    }

    /** Replaces each composed element by the modifier its factory makes in this composition. */
    public static ModifierChain materialize(UiComposer composer, ModifierChain modifier) {
        // Flattens the chain into its elements in order; combined modifiers add their outer part
        // before their inner part.
        ArrayList<ModifierChain> elements = new ArrayList<>();
        modifier.collect(elements);
        ModifierChain result = yf0.a;
        boolean composed = false;
        for (ModifierChain element : elements) {
            if (element instanceof ComposedModifier) {
                composed = true;
                // The call recurses, so a factory whose result itself contains composed elements
                // is expanded as well.
                element = materialize(composer,
                        (ModifierChain) ((ComposedModifier) element).factory.invoke(BaseModifier.INSTANCE, composer, 0));
            }
            result = result.then(element);
        }
        // If no element was composed, the original chain is returned as it was instead of the
        // rebuilt copy.
        return composed ? result : modifier;
    }

    public static PanelColors cardColors(long containerColor, UiComposer composer) {
        AppConfig scheme = (AppConfig) composer.consume(AppConfigLocal.key);
        // The content colour comes from the scheme when the container equals a scheme colour, and
        // otherwise from the current content colour local.
        return new PanelColors(containerColor, scheme.contentFor(containerColor, (Long) composer.consume(ThemeLocals.contentColor)));
    }
}
