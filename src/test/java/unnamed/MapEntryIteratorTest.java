/*
 * Tests MapEntryIterator over an IndexedMap holding a=1, b=2 and c=3 in that order. The iterator
 * also serves as the current entry. After next it answers getKey, getValue, setValue, equals and
 * hashCode for that entry, and it can remove it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.NoSuchElementException;
import org.junit.Test;

public class MapEntryIteratorTest {
    private static IndexedMap map() {
        IndexedMap map = new IndexedMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        return map;
    }

    @Test
    public void iteratesChangesAndRemovesEntries() {
        IndexedMap map = map();
        MapEntryIterator it = new MapEntryIterator(map);
        StringBuilder seen = new StringBuilder();
        while (it.hasNext()) {
            seen.append(it.next()).append(' ');
            if (it.getKey().equals("a")) {
                // setValue returns the old value, 1, and stores 10 in the map.
                assertEquals(1, it.setValue(10));
            } else if (it.getKey().equals("b")) {
                // Removing b in the middle of the loop must not skip c.
                it.remove();
            }
        }
        assertEquals("a=1 b=2 c=3 ", seen.toString());
        // After the loop the iterator still stands for c=3. Equality and hash follow Map.Entry, so
        // hashCode is the key's hash XOR the value's hash, which is 3.
        assertTrue(it.equals(new AbstractMap.SimpleEntry("c", 3)));
        assertFalse(it.equals(new AbstractMap.SimpleEntry("c", 4)));
        assertEquals("c".hashCode() ^ 3, it.hashCode());
        assertEquals(2, map.size);
        assertEquals("c", map.keyAt(1));
        assertEquals(10, map.valueAt(0));
    }

    @Test
    public void entryIsOnlyValidAfterNext() {
        MapEntryIterator it = new MapEntryIterator(map());
        assertThrows(IllegalStateException.class, it::getKey);
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        // After remove there is no current entry until the next call to next.
        assertThrows(IllegalStateException.class, it::getValue);
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.next();
        // Since a was removed, b and c remain, and a third next throws.
        assertThrows(NoSuchElementException.class, it::next);
    }
}
