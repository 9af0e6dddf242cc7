/*
 * Restart block for the map screen that re-runs its composable.
 */
package unnamed;

/** AprsMapScreen's restart block. */
public final class AprsMapScreenUpdate implements SuspendAction {
    public final int changed;
    public final int variant;

    public AprsMapScreenUpdate(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed bits go out with the lowest bit set, and the composer is the first
        // argument received; the second argument is ignored.
        AprsMapScreenKt.AprsMapScreen(changed | 1, (UiComposer) composer);
        return EffectDispatcher.INSTANCE;
    }
}
