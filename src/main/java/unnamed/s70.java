package unnamed;

/** Stands in for the UI library's padding modifier (minified name of {@link PaddingUtils#padding}). */
public final class s70 {
    private s70() {
    }

    public static bg0 L(bg0 modifier, float start, float top, float end, int mask) {
        return PaddingUtils.padding(modifier, start, top, end, mask);
    }
}
