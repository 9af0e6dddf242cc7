/*
 * An ordered, growable list of objects kept in a private ArrayList. Items are read by index and
 * changed by appending or removing.
 */
package unnamed;

import java.util.ArrayList;

/** Stands in for the UI library's SnapshotStateList. */
public final class StateList {
    private final ArrayList<Object> items = new ArrayList<>();

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public void add(Object item) {
        items.add(item);
    }

    /**
     * Removes only the first element equal to item and reports whether one was found.
     */
    public boolean remove(Object item) {
        return items.remove(item);
    }
}
