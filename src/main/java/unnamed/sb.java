package unnamed;

import java.util.NoSuchElementException;

/** Stands in for Kotlin's failure helpers and a start alignment lambda (minified name of {@link Check}). */
public final class sb extends Check {
    public sb(int variant) {
        super(variant);
    }

    public static void q() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void c() {
        noWhenBranch();
    }

    public static void f(String message) {
        fail(message);
    }
}
