/*
 * Line-height span that rescales the font metrics so each line's ascent-to-descent height equals
 * the spacing, rounded up.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineSpacingSpan implements LineHeightSpan {
    public final float spacing;

    public LineSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int height = fm.descent - fm.ascent;
        if (height <= 0) return;

        int spacingInt = (int) Math.ceil(spacing);
        float ratio = (float) spacingInt / height;

        // Example: with ascent -20, descent 5 and spacing 30, the ratio is 1.2, descent becomes 6
        // and ascent becomes -24, giving a height of 30.
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - spacingInt;
    }
}
