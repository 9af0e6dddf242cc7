package unnamed;

/** Stands in for the UI library's rowMeasurePolicy (minified name of {@link Layouts#rowPolicy}). */
public final class iw0 {
    private iw0() {
    }

    public static jw0 a(vb arrangement, ud alignment, UiComposer composer, int changed) {
        return (jw0) Layouts.rowPolicy(arrangement, alignment, composer, changed);
    }
}
