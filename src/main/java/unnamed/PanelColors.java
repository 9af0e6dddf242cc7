package unnamed;

/** Stands in for the UI library's CardColors. */
public class PanelColors {
    public final long containerColor;
    public final long contentColor;

    public PanelColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
