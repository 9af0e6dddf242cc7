package unnamed;

import java.util.List;

/** Stands in for the UI library's CombinedModifier: outer then inner. */
public final class CombinedModifier implements bg0 {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<ModifierChain> out) {
        outer.collect(out);
        inner.collect(out);
    }
}
