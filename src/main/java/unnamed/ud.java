package unnamed;

/** Stands in for the UI library's BiasAlignment.Vertical (minified name of {@link AlignmentSpec}). */
public final class ud extends AlignmentSpec {
    public ud(float bias) {
        super(bias);
    }
}
