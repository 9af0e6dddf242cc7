package unnamed;

import java.util.List;

/** Stands in for the UI library's Modifier: a chain of elements joined with then. */
public interface ModifierChain {
    default ModifierChain then(ModifierChain other) {
        return other == yf0.a ? this : new CombinedModifier(this, other);
    }

    /** Adds this chain's elements to out, outermost first. */
    default void collect(List<ModifierChain> out) {
        out.add(this);
    }
}
