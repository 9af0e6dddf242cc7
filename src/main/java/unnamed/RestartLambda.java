/*
 * Rerun block for a transition's Content group. Invoking it with variant 3 recomposes Content for
 * the stored state and returns the shared unit result. Any other variant throws.
 */
package unnamed;

/** Stands in for the UI library's restart blocks, merged by R8: 3 reruns TransitionState.Content. */
public final class RestartLambda implements SuspendAction {
    public final int changed;
    public final int variant;
    public final TransitionState transition;
    public final Object state;

    public RestartLambda(int changed, int variant, TransitionState transition, Object state) {
        this.changed = changed;
        this.variant = variant;
        this.transition = transition;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        switch (variant) {
            case 3:
                // changed | 1 sets bit 0 of the changed flags, the force bit, so the rerun
                // recomposes the group instead of skipping it.
                transition.Content(state, (UiComposer) composer, changed | 1);
                return EffectDispatcher.INSTANCE;
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }
}
