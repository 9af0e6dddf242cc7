package unnamed;

/** Stands in for the UI library's FontWeight.SemiBold. */
public final class TextWeight extends FontThickness {
    public static final TextWeight heading = new TextWeight(600);

    public TextWeight(int weight) {
        super(weight);
    }
}
