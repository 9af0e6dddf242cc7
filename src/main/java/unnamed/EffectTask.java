package unnamed;

/** The app's DisposableEffect bodies, merged by R8 and told apart by variant. */
public final class EffectTask implements ActionLambda {
    public final int variant;
    public final Object first;
    public final Object second;

    /** The pointer-input modifier's effect: when it leaves, a drag still pending is cancelled. */
    public EffectTask(StateValue pending, InteractionState source) {
        this.variant = 0;
        this.first = pending;
        this.second = source;
    }

    @Override
    public Object apply(Object scope) {
        StateValue pending = (StateValue) first;
        return (Producer) () -> {
            if (pending.getValue() != null) {
                ((InteractionState) second).emit(pending.getValue(), false);
                pending.setValue(null);
            }
            return EffectDispatcher.INSTANCE;
        };
    }
}
