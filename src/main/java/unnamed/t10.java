package unnamed;

/** Stands in for Kotlin's Lambda base class of no-argument lambdas. */
public abstract class t10 implements t00 {
}
