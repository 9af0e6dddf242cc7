package unnamed;

/** Stands in for the UI library's Arrangement.Horizontal. */
public interface Arranger {
    void arrange(mf0 density, int totalSize, int[] sizes, n90 layoutDirection, int[] outPositions);
}
