/*
 * Adds one throwable to another's suppressed list, unless both are the same object.
 */
package unnamed;

/** Stands in for Kotlin's addSuppressed. */
public final class mu {
    private mu() {
    }

    public static void h(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
