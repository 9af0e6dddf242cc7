/*
 * Checks how LineSpacingSpan rewrites font metrics for a 30.2-pixel line height.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import org.junit.Test;

public class LineSpacingSpanTest {
    private static Paint.FontMetricsInt metrics(int ascent, int descent) {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = ascent;
        fm.descent = descent;
        return fm;
    }

    @Test
    public void scalesMetricsToTheLineHeight() {
        Paint.FontMetricsInt fm = metrics(-20, 5);
        // The expected metrics grow the line from 25 pixels (−20 to 5) to 31 (−24 to 7), keeping
        // most of it above the baseline.
        new LineSpacingSpan(30.2f).chooseHeight("text", 0, 4, 0, 25, fm);
        assertEquals(-24, fm.ascent);
        assertEquals(7, fm.descent);

        Paint.FontMetricsInt empty = metrics(0, 0);
        // Zero-height metrics stay at zero instead of being scaled.
        new LineSpacingSpan(30.2f).chooseHeight("", 0, 0, 0, 0, empty);
        assertEquals(0, empty.ascent);
        assertEquals(0, empty.descent);
    }
}
