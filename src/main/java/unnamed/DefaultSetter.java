package unnamed;

/** Stands in for the UI library's node updater block that takes no value. */
public interface DefaultSetter extends NodeUpdate {
}
