package unnamed;

/**
 * Stands in for the UI library's Transition lambdas read through derivedStateOf, merged by R8:
 * 0 whether the transition has work for its frame effect, 1 its total duration.
 */
public final class TransitionLambda implements t00 {
    public final TransitionState transition;
    public final int variant;

    public TransitionLambda(TransitionState transition, int variant) {
        this.transition = transition;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        TransitionState t = transition;
        switch (variant) {
            case 0:
                // A target not yet committed, a seek in progress, a raised seeking flag or a
                // pending child animation.
                return !ObjectUtil.areEqual(t.getTargetValue(), t.currentState.getValue())
                        || t.seekTime.get() != Long.MIN_VALUE || (Boolean) t.seeking.getValue()
                        || t.hasPendingAnimations();
            case 1:
                return t.getDuration();
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
