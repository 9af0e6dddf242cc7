package unnamed;

/** Stands in for the UI library's SolidColor brush (minified name of {@link FillShader}). */
public final class p31 extends FillShader {
    public p31(long color) {
        super(color);
    }
}
