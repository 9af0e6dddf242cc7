package unnamed;

/** Stands in for the UI library's node updater block without a value (minified name of {@link DefaultSetter}). */
public interface n3 extends DefaultSetter {
}
