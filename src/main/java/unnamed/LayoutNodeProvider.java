package unnamed;

/**
 * Implementations return their vb0 layout node.
 */
public interface LayoutNodeProvider {
    vb0 layoutNode();
}
