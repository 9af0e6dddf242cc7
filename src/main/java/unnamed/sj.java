package unnamed;

/** Stands in for the UI library's Column measure policy (minified name of {@link ScrollBehavior}). */
public final class sj extends ScrollBehavior {
    public sj(Arranger arrangement) {
        super(arrangement);
    }
}
