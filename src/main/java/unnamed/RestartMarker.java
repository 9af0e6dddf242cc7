package unnamed;

/**
 * Stands in for the UI library's reset mark of a transition animation: a transition sets it to
 * -2 when its target changes, so the animation runs again from its current value.
 */
public final class RestartMarker {
    public final TransitionAnimation animation;
    public float value = -1f;

    public RestartMarker(TransitionAnimation animation) {
        this.animation = animation;
    }

    public void setFloat(float value) {
        this.value = value;
        animation.finished.setValue(Boolean.FALSE);
    }
}
