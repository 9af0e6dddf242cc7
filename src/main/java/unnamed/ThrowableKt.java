/*
 * Returns the exception carried by a failure outcome, and null for any other value, including
 * null.
 */
package unnamed;

/** Stands in for Kotlin's Result.exceptionOrNull. */
public final class ThrowableKt {
    private ThrowableKt() {
    }

    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null;
    }
}
