package unnamed;

/** Stands in for the UI library's row and column measure policies: the main axis, its arrangement and the cross-axis alignment. */
public class LinePolicy {
    public final boolean row;
    public final Arranger arrangement;
    public final AlignmentSpec alignment;

    public LinePolicy(boolean row, Arranger arrangement, AlignmentSpec alignment) {
        this.row = row;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /** The spacing between children in pixels. */
    public int gap() {
        return arrangement instanceof PaddingSpec ? LayoutNode.px(((PaddingSpec) arrangement).spacing) : 0;
    }
}
