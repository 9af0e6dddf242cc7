package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Stands in for the UI library's rowMeasurePolicy, beside the node steps its layouts share. */
public final class Layouts {
    private Layouts() {
    }

    public static AnimatedBox rowPolicy(Arranger arrangement, AlignmentSpec alignment, UiComposer composer, int changed) {
        return new jw0(arrangement, alignment);
    }

    /** Opens a layout node with this policy and modifier; the caller closes it with end(true). */
    public static LayoutNode startLayout(UiComposer composer, LinePolicy policy, ModifierChain modifier) {
        ModifierChain resolved = ComposeHelper.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.factory);
        } else {
            composer.useNode();
        }
        NodeWriters.update(NodeSetters.setMeasurePolicy, composer, policy);
        NodeWriters.update(NodeSetters.setModifier, composer, resolved);
        return (LayoutNode) composer.currentNode();
    }

    /** A rounded rectangle filled and outlined with packed colours (0 = none). */
    public static GradientDrawable shape(float radius, long fill, long stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(LayoutNode.px(radius));
        drawable.setColor(ColorMath.toArgb(fill));
        if (stroke != 0L) {
            drawable.setStroke(LayoutNode.px(1.0F), ColorMath.toArgb(stroke));
        }
        return drawable;
    }
}
