/*
 * Checks the positions HorizontalArrangement gives to children of widths 20 and 30 in 100 pixels.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HorizontalArrangementTest {
    private static int[] arrange(int variant, LayoutDirection direction) {
        int[] out = new int[2];
        new HorizontalArrangement(variant).arrange(null, 100, new int[] {20, 30}, direction, out);
        return out;
    }

    @Test
    public void positionsFromEachArrangement() {
        // Variant 0 packs from the left even in right-to-left, while variant 1 puts the 50 free
        // pixels first so the row ends at 100.
        assertArrayEquals(new int[] {0, 20}, arrange(0, LayoutDirection.Rtl));
        assertArrayEquals(new int[] {50, 70}, arrange(1, LayoutDirection.Rtl));
        assertArrayEquals(new int[] {0, 20}, arrange(2, LayoutDirection.Ltr));
        // Variant 2 mirrors in right-to-left: the first child sits at 100 − 20 = 80 and the second
        // at 80 − 30 = 50.
        assertArrayEquals(new int[] {80, 50}, arrange(2, LayoutDirection.Rtl));
        // The start alignment of spaced rows puts the free space after the children.
        assertEquals(0, new sb(0).invoke(40, LayoutDirection.Ltr));
        assertEquals(40, new sb(0).invoke(40, LayoutDirection.Rtl));
    }
}
