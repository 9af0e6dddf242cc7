package unnamed;

/** Stands in for the UI library's precondition helpers. */
public final class Requirements {
    public static void fail(String message) {
        Check.requireFailed(message);
    }
}
