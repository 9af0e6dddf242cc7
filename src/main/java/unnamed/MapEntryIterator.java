/*
 * Iterates an IndexedMap by position and returns itself as each Map.Entry, so entry calls read the
 * map at the iterator's current index. current starts at -1 and last at size minus 1. next
 * advances current and marks the entry valid, and remove deletes at current and steps both indices
 * back. Entry methods go through Check.fail whenever valid is false, which covers the time before
 * the first next and the time after a remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * True only between a next and the following remove, and checked by every entry accessor.
     */
    public boolean valid;
    public final IndexedMap map;
    /**
     * Index of the final element to visit. It drops by one on each remove because the map shrinks.
     */
    public int last;
    public int current;

    public MapEntryIterator(IndexedMap map) {
        this.map = map;
        this.last = map.size - 1;
        this.current = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (!this.valid) {
            Check.fail("This container does not support retaining Map.Entry objects");
            return false;
        } else if (!(object instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry other = (Map.Entry) object;
            boolean keyMatch = ObjectUtil.areEqual(other.getKey(), this.map.keyAt(this.current));
            if (!keyMatch) {
                return false;
            }
            boolean valueMatch = ObjectUtil.areEqual(other.getValue(), this.map.valueAt(this.current));
            if (!valueMatch) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.current);
        } else {
            Check.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.current);
        } else {
            Check.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        int currentIndex = this.current;
        int lastIndex = this.last;
        // Example: for a map of size 3, last is 2, so this holds while current is -1, 0 or 1,
        // which allows exactly three calls to next.
        if (currentIndex < lastIndex) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (!this.valid) {
            Check.fail("This container does not support retaining Map.Entry objects");
            hash = 0;
        } else {
            IndexedMap storage = this.map;
            Object key = storage.keyAt(this.current);
            Object value = storage.valueAt(this.current);
            int keyHash = key == null ? 0 : key.hashCode();
            int valueHash = value == null ? 0 : value.hashCode();
            // XOR of the key and value hashes, with null counted as 0, matches the Map.Entry
            // hashCode contract, so equal entries hash alike across map types.
            hash = keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final Object next() {
        boolean hasNext = this.hasNext();
        if (hasNext) {
            this.current++;
            this.valid = true;
            return this;
        } else {
            Check.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (!this.valid) {
            // Calling remove before any next, or twice in a row, throws IllegalStateException
            // instead of going through Check.fail.
            throw new IllegalStateException();
        } else {
            IndexedMap storage = this.map;
            int index = this.current;
            storage.removeAt(index);
            // With current stepped back, the next call to next increments it and reads the same
            // index again, while last tracks the smaller size.
            this.current--;
            this.last--;
            this.valid = false;
        }
    }

    @Override
    public final Object setValue(Object value) {
        if (!this.valid) {
            Check.fail("This container does not support retaining Map.Entry objects");
            return null;
        } else {
            return this.map.setValueAt(this.current, value);
        }
    }

    @Override
    public final String toString() {
        // Goes through the checked getters, so printing an invalid entry also hits Check.fail.
        Object key = this.getKey();
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        builder.append("=");
        Object value = this.getValue();
        builder.append(value);
        return builder.toString();
    }
}
