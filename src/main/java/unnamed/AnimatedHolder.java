package unnamed;

/** Stands in for the UI library's Animatable: its state starts at the initial value. */
public final class AnimatedHolder {
    public final AnimatedSnapshot state;

    public AnimatedHolder(Object initial, ColorConverter converter, Object visibilityThreshold, int mask) {
        this.state = new AnimatedSnapshot(initial);
    }
}
