package unnamed;

/** Stands in for the UI library's RoundedCornerShape, radius in dp. */
public final class CornerShapes {
    public final float radius;

    public CornerShapes(float radius) {
        this.radius = radius;
    }

    public static CornerShapes rounded(float radius) {
        return new CornerShapes(radius);
    }
}
