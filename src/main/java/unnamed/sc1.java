package unnamed;

/** Stands in for the UI library's Card (minified name of {@link ListItems#item}). */
public final class sc1 {
    private sc1() {
    }

    public static void a(bg0 modifier, Object shape, PanelColors colors, Object elevation, BorderStroke border, Object content,
            UiComposer composer, int changed, int mask) {
        ListItems.item(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }
}
