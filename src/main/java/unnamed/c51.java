package unnamed;

/**
 * Stands in for two classes that R8 merged: the composer's empty marker (the one instance in
 * {@link ComposerEmpty#VALUE}) and, as {@code new c51(8)}, the request-permissions contract.
 */
public final class c51 extends EmptyMarker {
    public final int variant;

    public c51(int variant) {
        this.variant = variant;
    }
}
