package unnamed;

/** Stands in for the UI library's Composer.Empty holder (minified name of {@link ComposerEmpty}). */
public final class xl {
    public static final c51 a = (c51) ComposerEmpty.VALUE;

    private xl() {
    }
}
