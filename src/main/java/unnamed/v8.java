package unnamed;

/** Stands in for the UI library's node updater block (minified name of {@link NodeUpdate}). */
public interface v8 extends NodeUpdate {
}
