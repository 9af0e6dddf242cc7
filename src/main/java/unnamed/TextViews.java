/*
 * Renders a string into a TextView node. It first settles the style: the text-style local is used
 * when the style argument is defaulted or null, and the typography's default text style is used
 * when that local is also null. Each of colour, size, weight, line height and max lines is then
 * taken from its argument or from the style, according to its mask bit. A node group is opened,
 * and the TextView is created only when that group is new; later passes reuse the same view. The
 * attributes are applied, the text is replaced only when it differs, and the modifier chain is
 * applied before the node is closed.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

/** Stands in for the UI library's Text: a TextView node. */
public final class TextViews {
    private TextViews() {
    }

    /** Mask bits (the library default where set): modifier 1, color 2, fontSize 4, fontWeight 6, lineHeight 11, maxLines 14, style 17. */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, FontThickness fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int mask) {
        // Bit 17 marks the style as defaulted. A null style is resolved the same way, so every
        // later read of style.* has a non-null style to read from.
        if ((mask & 1 << 17) != 0 || style == null) {
            style = (TextStyleSpec) composer.consume(ThemeLocals.textStyle);
            if (style == null) {
                style = ((ThemeState) composer.consume(ThemeLocals.typography)).textStyle;
            }
        }
        // A colour of 0 means none. For example, with bit 2 set, any ThemeState style yields 0
        // here, so the content-colour local is used, which is black unless a surface provides
        // another colour.
        long shownColor = (mask & 1 << 2) == 0 ? color : style.color;
        if (shownColor == 0L) {
            shownColor = (Long) composer.consume(ThemeLocals.contentColor);
        }
        // fontSize and lineHeight arrive as longs whose low 32 bits hold float bits, so the cast
        // keeps only those bits before they are converted back to a float.
        float size = (mask & 1 << 4) == 0 ? Float.intBitsToFloat((int) fontSize) : style.fontSize;
        // A null weight falls back to the style's weight even when bit 6 is clear.
        FontThickness weight = (mask & 1 << 6) == 0 && fontWeight != null ? fontWeight : style.fontWeight;
        float line = (mask & 1 << 11) == 0 ? Float.intBitsToFloat((int) lineHeight) : style.lineHeight;
        ModifierChain resolved = ComposeHelper.materialize(composer, (mask & 2) != 0 || modifier == null ? yf0.a : modifier);

        composer.startNode();
        if (composer.inserting) {
            // The View is created only on the pass that first inserts this group. On later passes,
            // currentNode returns the View the group kept.
            composer.createNode(TextView::new);
        } else {
            composer.useNode();
        }
        TextView view = (TextView) composer.currentNode();
        view.setTextColor(ColorMath.toArgb(shownColor));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, weight.weight, false));
        // Bit 14 set means the default, which is unlimited lines.
        view.setMaxLines((mask & 1 << 14) == 0 ? maxLines : Integer.MAX_VALUE);
        // On passes with unchanged text, the TextView keeps its current text instead of getting a
        // fresh SpannableString on every recomposition.
        if (!text.contentEquals(view.getText())) {
            SpannableString spanned = new SpannableString(text);
            // A line height of 0 or less adds no span, so the view's own line spacing applies.
            if (line > 0) {
                // Converts sp to pixels. For example, the default style's 24 sp becomes 48 px at a
                // display scale of 2.
                float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, line,
                        view.getResources().getDisplayMetrics());
                spanned.setSpan(new LineSpacingSpan(pixels), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            view.setText(spanned);
        }
        NodeParams.apply(view, resolved);
        // Closing the node group appends this TextView to the children of the enclosing node.
        composer.end(true);
    }
}
