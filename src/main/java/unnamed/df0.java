package unnamed;

/** Stands in for the UI library's materializeModifier and CardDefaults.cardColors (minified names of {@link ComposeHelper}). */
public final class df0 {
    private df0() {
    }

    public static bg0 t(UiComposer composer, bg0 modifier) {
        return (bg0) ComposeHelper.materialize(composer, modifier);
    }

    public static PanelColors j(long containerColor, UiComposer composer) {
        return ComposeHelper.cardColors(containerColor, composer);
    }
}
