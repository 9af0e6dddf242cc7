package unnamed;

/** Variant 0: reads a state's current value (the animated colour, for the modifier that draws it). */
public final class StateReader implements t00 {
    public final StateValue state;

    public StateReader(StateValue state, int variant) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
