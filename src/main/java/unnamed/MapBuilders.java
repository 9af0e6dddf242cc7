package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Kotlin's mapOf and mapCapacity. */
public final class MapBuilders {
    private MapBuilders() {
    }

    /** The pairs in order, a later name replacing an earlier one. */
    public static Map mapOf(NamedValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(capacityFor(pairs.length));
        for (NamedValue pair : pairs) {
            map.put(pair.name, pair.value);
        }
        return map;
    }

    /** A hash map capacity that holds size entries without rehashing. */
    public static int capacityFor(int size) {
        if (size < 3) {
            return size + 1;
        }
        return size < 1 << 30 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
