package unnamed;

/** Stands in for the UI library's AnimationState: the animated value, read as a state. */
public final class AnimatedSnapshot extends MutableValue {
    public AnimatedSnapshot(Object value) {
        super(value);
    }
}
