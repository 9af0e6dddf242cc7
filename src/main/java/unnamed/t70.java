package unnamed;

/** Stands in for Kotlin's Intrinsics (minified name of {@link ObjectUtil}). */
public final class t70 extends ObjectUtil {
    public static boolean i(Object first, Object second) {
        return areEqual(first, second);
    }
}
