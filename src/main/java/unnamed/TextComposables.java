/*
 * A second name for the text composable. It forwards every argument unchanged to TextViews.text,
 * so calls through either name behave the same.
 */
package unnamed;

/** Stands in for the UI library's Text (second name of {@link TextViews#text}). */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, FontThickness fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, mask);
    }
}
