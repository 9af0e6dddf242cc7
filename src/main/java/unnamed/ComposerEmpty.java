package unnamed;

/** Stands in for the UI library's Composer.Companion.Empty. */
public final class ComposerEmpty {
    public static final EmptyMarker VALUE = new c51(0);
    public static final EmptyMarker empty = VALUE;

    private ComposerEmpty() {
    }
}
