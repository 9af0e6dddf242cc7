package unnamed;

/** Stands in for the UI library's Updater.set, beside OutlinedTextField, merged by R8. */
public final class NodeWriters {
    private NodeWriters() {
    }

    public static void update(NodeUpdate setter, UiComposer composer, Object value) {
        setter.set(composer, value);
    }

    public static void write(NodeSetter setter, UiComposer composer, Object value) {
        update(setter, composer, value);
    }

    public static void applyHash(UiComposer composer, NodeSetter setter) {
        update(setter, composer, null);
    }

    public static void apply(UiComposer composer, DefaultSetter setter) {
        update(setter, composer, null);
    }
}
