/*
 * Copies at most the first count items of an iterable into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Kotlin's collections helper take. */
public final class xi {
    private xi() {
    }

    public static List o0(int count, Iterable items) {
        ArrayList<Object> taken = new ArrayList<>();
        for (Object item : items) {
            // The size is checked before each add, so a count of zero gives an empty list and
            // iteration stops once the list is full.
            if (taken.size() == count) {
                break;
            }
            taken.add(item);
        }
        return taken;
    }
}
