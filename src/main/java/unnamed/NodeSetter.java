/*
 * Writes one property of the composer's current node, chosen by variant. 0 swaps the measure
 * policy and requests layout only when the policy changes by reference. 1 and 2 store locals and
 * key hash, 3 does nothing, and any other variant applies a modifier chain through NodeParams.
 */
package unnamed;

/** Stands in for the UI library's ComposeUiNode setters: measure policy, locals, key hash, key-hash applier, modifier. */
public final class NodeSetter implements v8, DefaultSetter {
    public final int variant;

    public NodeSetter(int variant) {
        this.variant = variant;
    }

    @Override
    public void set(UiComposer composer, Object value) {
        LayoutNode node = (LayoutNode) composer.currentNode();
        switch (variant) {
            case 0:
                if (node.policy != value) {
                    node.policy = value;
                    node.requestLayout();
                }
                break;
            case 1:
                node.locals = (CompositionPoint) value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            case 3:
                break;
            default:
                NodeParams.apply(node, (ModifierChain) value);
                break;
        }
    }
}
