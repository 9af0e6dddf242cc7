package unnamed;

import java.util.List;

/** Stands in for the UI library's Modifier companion: the one empty modifier. */
public final class yf0 implements bg0, AlignmentHolder, BaseModifier {
    public static final yf0 a = new yf0();

    private yf0() {
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }

    @Override
    public void collect(List<ModifierChain> out) {
    }
}
