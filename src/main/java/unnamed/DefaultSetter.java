package unnamed;

/** Stands in for the UI library's node updater block that takes no value (minified use: {@link n3}). */
public interface DefaultSetter extends NodeUpdate {
}
