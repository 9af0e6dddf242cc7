package unnamed;

/** Stands in for Kotlin's Result.Failure: the exception a computation ended with. */
public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
