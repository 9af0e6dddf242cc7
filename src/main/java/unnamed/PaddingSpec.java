package unnamed;

/** Stands in for the UI library's Arrangement.spacedBy(space, alignment): children spacing dp apart, the free space placed by alignment. */
public class PaddingSpec implements Arranger {
    public final float spacing;
    public final Check alignment;

    public PaddingSpec(float spacing, Check alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int gap = LayoutNode.px(spacing);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + (i < sizes.length - 1 ? gap : 0);
        }
        int shift = (Integer) alignment.invoke(Math.max(0, totalSize - position), layoutDirection);
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] += shift;
        }
    }
}
