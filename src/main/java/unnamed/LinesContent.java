/*
 * Builds a column node with child spacing 6 and padding 16 on every side at full width, emits one
 * text node per entry of lines, then closes the column.
 */
package unnamed;

import java.util.List;

/** The results card's content: one Text a line, in a padded column. */
public final class LinesContent implements TripleFunction {
    public final int variant;
    public final List lines;

    public LinesContent(int variant, List lines) {
        this.variant = variant;
        this.lines = lines;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Layouts.startLayout(c, new ScrollBehavior(new PaddingSpec(6.0F, new Check(0))), PaddingUtils.paddingAll(Colors.fillWidth, 16.0F));
        // Each entry is cast to String, so a non-String element throws ClassCastException.
        for (Object line : lines) {
            TextViews.text((String) line, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        }
        c.end(true);
        return EffectDispatcher.INSTANCE;
    }
}
