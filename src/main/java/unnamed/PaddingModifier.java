package unnamed;

/** Stands in for the UI library's PaddingElement, in dp. */
public final class PaddingModifier implements bg0 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
