package unnamed;

/** Stands in for the UI library's node updater block: sets one property of the current node. */
public interface NodeUpdate {
    void set(UiComposer composer, Object value);
}
