package unnamed;

/** Stands in for the UI library's LayoutWeightElement: a share of a row's free width. */
public final class ra0 implements bg0 {
    public final float weight;
    public final boolean fill;

    public ra0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
