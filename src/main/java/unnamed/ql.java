package unnamed;

/** Stands in for the UI library's ComposeUiNode companion (minified names of {@link NodeSetters}). */
public final class ql {
    public static final km b = (km) NodeSetters.factory;
    public static final v8 c = NodeSetters.modifier;
    public static final v8 d = NodeSetters.locals;
    public static final v8 e = NodeSetters.measurePolicy;
    public static final v8 f = NodeSetters.compositeHash;
    public static final DefaultSetter g = NodeSetters.hashApplier;

    private ql() {
    }
}
