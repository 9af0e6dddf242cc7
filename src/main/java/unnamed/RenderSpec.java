package unnamed;

/** Stands in for the UI library's lazy column parameters: the list's modifier and the spacing between items, in dp. */
public final class RenderSpec {
    public final ModifierChain modifier;
    public final float spacing;

    public RenderSpec(ModifierChain modifier, float spacing) {
        this.modifier = modifier;
        this.spacing = spacing;
    }
}
