package unnamed;

/** Stands in for the UI library's FillElement (fillMaxWidth, fillMaxSize). */
public class FillModifier implements bg0 {
    public final boolean width;
    public final boolean height;

    public FillModifier(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
