package unnamed;

/** Stands in for the UI library's CompositionLocal: a key whose value is provided down the tree, or made by the default factory. */
public class LocalKey {
    public final Producer defaultFactory;

    public LocalKey(Producer defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
