package unnamed;

/** Stands in for the UI library's TextStyle: size and line height in sp, weight, and a packed colour (0 = none). */
public final class TextStyleSpec {
    public final float fontSize;
    public final FontThickness fontWeight;
    public final float lineHeight;
    public final long color;

    public TextStyleSpec(float fontSize, FontThickness fontWeight, float lineHeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.color = color;
    }
}
