package unnamed;

/** Stands in for the UI library's State / MutableState. */
public interface StateValue {
    Object getValue();

    void setValue(Object value);
}
