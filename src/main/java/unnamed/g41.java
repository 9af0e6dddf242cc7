package unnamed;

/** Stands in for the UI library's MutableState (minified name of {@link StateValue}). */
public interface g41 extends StateValue {
}
