package unnamed;

/** Stands in for the UI library's derivedStateOf state: every read recomputes the value. */
public final class ComputedState {
    public final Producer calculation;

    public ComputedState(Producer calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
