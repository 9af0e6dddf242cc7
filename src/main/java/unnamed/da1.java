package unnamed;

/** Stands in for the UI library's Text (minified name of {@link TextViews#text}). */
public final class da1 {
    private da1() {
    }

    public static void b(String text, bg0 modifier, long color, long fontSize, FontThickness fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, mask);
    }
}
