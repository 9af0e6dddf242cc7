package unnamed;

/** Stands in for Kotlin's Function1 (minified name of {@link ActionLambda}). */
public interface e10 extends ActionLambda {
}
