package unnamed;

/** Stands in for the UI library's CompositionLocal (minified name of {@link LocalKey}). */
public class q41 extends LocalKey {
    public q41(Producer defaultFactory) {
        super(defaultFactory);
    }
}
