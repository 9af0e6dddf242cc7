package unnamed;

/** Stands in for the UI library's MutableTransitionState: the committed state and whether a transition runs. */
public final class TransitionSource {
    public final MutableValue currentValue;
    public final MutableValue runningFlag;

    public TransitionSource(Object initial) {
        currentValue = StateFactory.mutableOf(initial);
        runningFlag = StateFactory.mutableOf(false);
    }
}
