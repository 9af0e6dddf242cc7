package unnamed;

/**
 * Implementations return their layout node.
 */
public interface LayoutNodeProvider {
    LayoutNode layoutNode();
}
