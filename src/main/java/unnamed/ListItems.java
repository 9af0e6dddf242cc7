package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Stands in for the UI library's Card: a rounded column in its container colour holding its content. */
public final class ListItems {
    private ListItems() {
    }

    /** Mask bits (the library default where set): shape 1, colors 2, elevation 3, border 4. */
    public static void item(ModifierChain modifier, Object shape, PanelColors colors, Object elevation, Object border,
            Object content, UiComposer composer, int changed, int mask) {
        float radius = (mask & 2) != 0 || shape == null ? 12.0F : ((CornerShapes) shape).radius;
        if ((mask & 4) != 0 || colors == null) {
            colors = ComposeHelper.cardColors(((AppConfig) composer.consume(AppConfigLocal.key)).surfaceContainerHighest, composer);
        }
        LayoutNode card = Layouts.startLayout(composer, new ScrollBehavior(new HorizontalArrangement(2)), modifier);
        GradientDrawable background = Layouts.shape(radius, colors.containerColor, 0L);
        if ((mask & 16) == 0 && border != null) {
            background.setStroke(LayoutNode.px(((BorderStroke) border).width), ColorMath.toArgb(((BorderStroke) border).brush.color));
        }
        card.setBackground(background);
        card.setClipToOutline(true);
        composer.provide(() -> ComposerUtils.invokeContent(content, null, composer, 6), ThemeLocals.contentColor,
                colors.contentColor);
        composer.end(true);
    }
}
