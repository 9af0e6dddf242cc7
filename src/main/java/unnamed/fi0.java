package unnamed;

/** Stands in for the UI library's MutableState (minified name of {@link MutableValue}). */
public final class fi0 extends MutableValue implements g41 {
    public fi0(Object value) {
        super(value);
    }
}
