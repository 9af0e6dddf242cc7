/*
 * Holds the shared node factory and one NodeSetter for each variant 0 to 4. Each set- or
 * apply-prefixed field aliases the same instance as its plain name, so either name reaches the
 * same setter. The numbers passed here must match NodeSetter's switch.
 */
package unnamed;

/** Stands in for the UI library's ComposeUiNode companion: the layout node constructor and its setters. */
public final class NodeSetters {
    public static final NodeFactory factory = new km();
    public static final NodeSetter measurePolicy = new NodeSetter(0);
    public static final NodeSetter locals = new NodeSetter(1);
    public static final NodeSetter compositeHash = new NodeSetter(2);
    public static final NodeSetter hashApplier = new NodeSetter(3);
    public static final NodeSetter modifier = new NodeSetter(4);
    public static final NodeSetter setMeasurePolicy = measurePolicy;
    public static final NodeSetter setLocals = locals;
    public static final NodeSetter setKeyHash = compositeHash;
    public static final NodeSetter applyKeyHash = hashApplier;
    public static final NodeSetter setModifier = modifier;

    private NodeSetters() {
    }
}
