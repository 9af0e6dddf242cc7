package unnamed;

/** The text fields' change handlers: each variant sets its state to the new text. */
public final class ValueChangeHandler implements e10 {
    public final StateValue state;
    public final int variant;

    public ValueChangeHandler(StateValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object apply(Object text) {
        state.setValue(text);
        return EffectDispatcher.INSTANCE;
    }
}
