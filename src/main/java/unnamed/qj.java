package unnamed;

/** Stands in for the UI library's columnMeasurePolicy (minified name of {@link Scroller#columnPolicy}). */
public final class qj {
    private qj() {
    }

    public static ScrollBehavior a(vb arrangement, UiComposer composer, int changed) {
        return Scroller.columnPolicy(arrangement, composer, changed);
    }
}
