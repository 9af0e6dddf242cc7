package unnamed;

/**
 * Stands in for the UI library's transition animation state: a number animated from the
 * transition segment's initial state to its target (states are numbers here), over duration.
 */
public final class TransitionAnimation {
    public final TransitionState transition;
    public final LongState duration;
    public final MutableValue value;
    public float velocity;
    public final MutableValue finished = StateFactory.mutableOf(false);
    public final RestartMarker restartMarker = new RestartMarker(this);
    private TweenAnimation animation;

    public TransitionAnimation(TransitionState transition, long duration) {
        this.transition = transition;
        this.duration = new LongState(duration);
        this.value = StateFactory.mutableOf(((Number) transition.getTargetValue()).floatValue());
    }

    /** After reset, a tween from the segment's initial state; after a restart mark, from the current value. */
    public TweenAnimation animation() {
        if (animation == null || restartMarker.value == -2f) {
            Segment segment = transition.getSegment();
            Object from = animation == null ? segment.initial : value.getValue();
            animation = new TweenAnimation(((Number) from).floatValue(), ((Number) segment.target).floatValue(),
                    duration.get());
            restartMarker.value = -1f;
        }
        return animation;
    }

    public void reset() {
        animation = null;
        restartMarker.value = -1f;
        finished.setValue(Boolean.FALSE);
    }
}
