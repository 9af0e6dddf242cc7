package unnamed;

/** Stands in for Kotlin's Result.Failure (minified name of {@link FailureResult}). */
public final class ev0 extends FailureResult {
    public ev0(Throwable exception) {
        super(exception);
    }
}
