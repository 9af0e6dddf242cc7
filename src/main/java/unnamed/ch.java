package unnamed;

/** Stands in for the UI library's CardColors (minified name of {@link PanelColors}). */
public final class ch extends PanelColors {
    public ch(long containerColor, long contentColor) {
        super(containerColor, contentColor);
    }
}
