/*
 * Builds a home row card's content from a title and a summary, given directly or read from a JSON
 * row. Invoking it lays out a padded column with the title in the theme's title style above the
 * summary in its body style.
 */
package unnamed;

import org.json.JSONObject;

/** A home row's card content (variant 8): its title above its summary. */
public final class RowContent implements TripleFunction {
    public final String title;
    public final String summary;

    public RowContent(int variant, JSONObject row) {
        // The variant argument is not read. A missing key gives optString's fallback text.
        this(row.optString("title"), row.optString("summary"));
    }

    public RowContent(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        ThemeState typography = (ThemeState) composer.readLocal(ThemeLocals.current);
        // Children sit 4 dp apart inside 16 dp of padding on every side. The end(true) call below
        // closes this layout.
        Layouts.startLayout(composer, new ScrollBehavior(new PaddingSpec(4.0F, new Check(0))), PaddingUtils.paddingAll(yf0.a, 16.0F));
        TextViews.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 131070);
        TextViews.text(summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 131070);
        composer.end(true);
        return EffectDispatcher.INSTANCE;
    }
}
