package unnamed;

/** Stands in for the UI library's padding modifiers and Arrangement.Start, beside the app's Clear label. */
public final class PaddingUtils {
    public static final HorizontalArrangement startArrangement = new HorizontalArrangement(2);
    public static final Object clearLabel = new TextContent("Clear");

    private PaddingUtils() {
    }

    /** padding(start, top, end, bottom) with the defaulted ones (mask bits 0 to 3) at 0; bottom is always defaulted. */
    public static bg0 padding(ModifierChain modifier, float start, float top, float end, int mask) {
        return (bg0) modifier.then(new PaddingModifier((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, 0f));
    }

    public static ModifierChain paddingAll(ModifierChain modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    public static ModifierChain paddingFrom(ModifierChain modifier, ContentPadding padding) {
        return modifier.then(new PaddingModifier(padding.start, padding.top, padding.end, padding.bottom));
    }
}
