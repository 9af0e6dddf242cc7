package unnamed;

/** Stands in for the UI library's FillElement (minified name of {@link FillModifier}). */
public final class lx extends FillModifier {
    public lx(boolean width, boolean height) {
        super(width, height);
    }
}
