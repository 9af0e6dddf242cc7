package unnamed;

/** Stands in for the UI library's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom. */
public class AlignmentSpec {
    public final float bias;

    public AlignmentSpec(float bias) {
        this.bias = bias;
    }

    public int offset(int space) {
        return Math.round(space * (1 + bias) / 2f);
    }
}
