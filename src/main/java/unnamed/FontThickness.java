/*
 * A font weight number, with shared constants for the 400, 500 and 700 weights used as normal,
 * medium and strong.
 */
package unnamed;

/** Stands in for the UI library's FontWeight. */
public class FontThickness {
    public static final FontThickness strong = new FontThickness(700);
    public static final FontThickness medium = new FontThickness(500);
    public static final FontThickness normal = new FontThickness(400);

    public final int weight;

    public FontThickness(int weight) {
        this.weight = weight;
    }
}
