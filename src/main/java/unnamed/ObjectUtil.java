package unnamed;

/** Stands in for Kotlin's Intrinsics. */
public class ObjectUtil {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
