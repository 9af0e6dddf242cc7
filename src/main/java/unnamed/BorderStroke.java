package unnamed;

/** Stands in for the UI library's BorderStroke: a width in dp and a brush. */
public final class BorderStroke {
    public final float width;
    public final FillShader brush;

    public BorderStroke(float width, FillShader brush) {
        this.width = width;
        this.brush = brush;
    }
}
