package unnamed;

/** Stands in for the UI library's aspectRatio element: height is width divided by ratio. */
public final class AspectModifier implements bg0 {
    public final float ratio;

    public AspectModifier(float ratio) {
        this.ratio = ratio;
    }
}
