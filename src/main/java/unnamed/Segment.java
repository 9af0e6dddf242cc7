package unnamed;

/** Stands in for the UI library's Transition.Segment: the states a transition runs between. */
public final class Segment {
    public final Object initial;
    public final Object target;

    public Segment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }
}
