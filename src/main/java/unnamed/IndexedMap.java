/*
 * Holds keys and values in parallel lists that share indexes. put matches keys by equals,
 * replacing and returning the old value, or appends and returns null.
 */
package unnamed;

import java.util.ArrayList;

/** Stands in for the UI library's SimpleArrayMap: keys and values by index, in insertion order. */
public final class IndexedMap {
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();
    public int size;

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    /**
     * Removes at the same index in both lists to keep them aligned; later entries shift down by
     * one.
     */
    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }
}
