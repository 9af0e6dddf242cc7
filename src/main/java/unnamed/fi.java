/*
 * Builds a filter chip as a layout node. It reads the colour scheme and typography, opens a layout
 * with 8 of spacing, and sets its background, padding, click listener and enabled look from
 * selected and enabled. It then composes the label with the content colour and label style
 * provided, and finally closes the node.
 */
package unnamed;

/** Stands in for the UI library's FilterChip: a clickable, selectable chip showing its label, tagged "chip". */
public final class fi {
    private fi() {
    }

    public static void b(boolean selected, t00 onClick, Object label, bg0 modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, UiComposer composer, int changed) {
        AppConfig scheme = (AppConfig) composer.consume(AppConfigLocal.key);
        ThemeState typography = (ThemeState) composer.consume(ThemeLocals.typography);
        // A null modifier is replaced by yf0.a.
        LayoutNode chip = Layouts.startLayout(composer, new jw0(new PaddingSpec(8.0F, new Check(0)), Alignments.rowAlignment),
                modifier == null ? yf0.a : modifier);
        chip.setTag("chip");
        chip.setSelected(selected);
        // When selected, the background gets secondaryContainer as its first colour and 0 as its
        // second. When unselected, it gets 0 and the outline colour instead.
        chip.setBackground(Layouts.shape(8.0F, selected ? scheme.secondaryContainer : 0L, selected ? 0L : scheme.outline));
        chip.setPadding(LayoutNode.px(16.0F), LayoutNode.px(6.0F), LayoutNode.px(16.0F), LayoutNode.px(6.0F));
        chip.setOnClickListener(view -> onClick.invoke());
        chip.setEnabled(enabled);
        // A disabled chip is drawn at 38% opacity and ignores clicks.
        chip.setAlpha(enabled ? 1.0F : 0.38F);
        // A Text label without its own colour or style picks onSecondaryContainer when selected,
        // onSurfaceVariant otherwise, and the labelLarge sizes.
        composer.provide(() -> ComposerUtils.invokeContent(label, null, composer, 6), ThemeLocals.contentColor,
                selected ? scheme.onSecondaryContainer : scheme.onSurfaceVariant, ThemeLocals.textStyle,
                typography.labelStyle);
        composer.end(true);
    }
}
