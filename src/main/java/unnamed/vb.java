package unnamed;

/** Stands in for the UI library's Arrangement.spacedBy (minified name of {@link PaddingSpec}). */
public final class vb extends PaddingSpec {
    public vb(float spacing, Check alignment) {
        super(spacing, alignment);
    }
}
