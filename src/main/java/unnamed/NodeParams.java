/*
 * Turns a modifier chain into layout params and View settings for one node. apply flattens the
 * chain and folds padding into margins, and fill flags, weight and aspect into a fresh NodeParams.
 * It wires or clears a click listener and hands scroll and other node elements to the View. It
 * replaces the View's params only when a tracked field differs, so an unchanged chain leaves
 * layout untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** The layout facts a node's modifier gives its View: outer padding as margins, fill, weight, aspect ratio. */
public final class NodeParams extends ViewGroup.MarginLayoutParams {
    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    public boolean weightFill;
    public float aspect;

    public NodeParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * Returns the View's params when they are already NodeParams, else a fresh wrap-content
     * instance to compare against.
     */
    public static NodeParams of(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof NodeParams ? (NodeParams) params : new NodeParams();
    }

    /** Applies a resolved modifier chain to the View of a node. */
    public static void apply(View view, ModifierChain modifier) {
        NodeParams p = new NodeParams();
        ArrayList<ModifierChain> elements = new ArrayList<>();
        modifier.collect(elements);
        ClickModifier click = null;
        for (ModifierChain element : elements) {
            if (element instanceof PaddingModifier) {
                // Padding elements add up: two paddings with start 8 give a leftMargin of px(8) +
                // px(8).
                PaddingModifier padding = (PaddingModifier) element;
                p.leftMargin += LayoutNode.px(padding.start);
                p.topMargin += LayoutNode.px(padding.top);
                p.rightMargin += LayoutNode.px(padding.end);
                p.bottomMargin += LayoutNode.px(padding.bottom);
            } else if (element instanceof FillModifier) {
                // Fill flags only accumulate with OR, so any fill element in the chain sets them.
                p.fillWidth |= ((FillModifier) element).width;
                p.fillHeight |= ((FillModifier) element).height;
            } else if (element instanceof ra0) {
                // A later element of this kind overrides an earlier one's weight and fill, as
                // later aspect and click elements also do.
                p.weight = ((ra0) element).weight;
                p.weightFill = ((ra0) element).fill;
            } else if (element instanceof AspectModifier) {
                p.aspect = ((AspectModifier) element).ratio;
            } else if (element instanceof ClickModifier) {
                click = (ClickModifier) element;
            } else if (element instanceof ScrollModifier && view instanceof LayoutNode) {
                ((LayoutNode) view).scroll = ((ScrollModifier) element).state;
            } else if (element instanceof NodeModifier) {
                ((NodeModifier) element).applyTo(view);
            }
        }
        if (click != null) {
            Producer onClick = click.onClick;
            view.setOnClickListener(v -> onClick.invoke());
            view.setEnabled(click.enabled);
        } else if (view.hasOnClickListeners() && view instanceof LayoutNode) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        NodeParams old = of(view);
        // The last clause catches a View whose params are not NodeParams, since of then returned a
        // new object that matches no stored params.
        if (old.fillWidth != p.fillWidth || old.fillHeight != p.fillHeight || old.weight != p.weight
                || old.weightFill != p.weightFill || old.aspect != p.aspect || old.leftMargin != p.leftMargin
                || old.topMargin != p.topMargin || old.rightMargin != p.rightMargin
                || old.bottomMargin != p.bottomMargin || view.getLayoutParams() != old) {
            view.setLayoutParams(p);
        }
    }
}
