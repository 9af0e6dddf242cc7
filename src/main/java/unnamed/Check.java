package unnamed;

import java.util.NoSuchElementException;

/** Stands in for Kotlin's failure helpers (require, check, when, first) and the UI library's start alignment lambda of spacedBy, merged by R8. */
public class Check implements SuspendAction {
    public final int variant;

    public Check(int variant) {
        this.variant = variant;
    }

    /** Offset of the free space for start alignment: 0 in Ltr, all of it in Rtl. */
    @Override
    public Object invoke(Object space, Object direction) {
        return direction == LayoutDirection.Ltr ? 0 : (Integer) space;
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranch() {
        throw new IllegalStateException("No when branch matched.");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        fail(message);
    }

    public static void creationFailed(String message, Class type, Exception cause) {
        throw new RuntimeException(message + type.getName(), cause);
    }
}
