package unnamed;

/** Stands in for the UI library's columnMeasurePolicy. */
public final class Scroller {
    private Scroller() {
    }

    public static ScrollBehavior columnPolicy(PaddingSpec arrangement, UiComposer composer, int changed) {
        return new ScrollBehavior(arrangement);
    }
}
