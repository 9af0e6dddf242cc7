package unnamed;

/** Stands in for the UI library's Arrangement.Horizontal. */
public interface Arranger {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
