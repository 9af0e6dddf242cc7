package unnamed;

/** Stands in for Kotlin's Function3: (scope, composer, changed) content lambdas. */
public interface TripleFunction {
    Object invoke(Object first, Object second, Object third);
}
