package unnamed;

/** Stands in for the UI library's RowScope.weight(1f). */
public final class RowWeights {
    private RowWeights() {
    }

    public static ModifierChain fill() {
        return new ra0(1f, true);
    }
}
