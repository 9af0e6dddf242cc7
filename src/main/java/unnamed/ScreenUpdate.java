/*
 * Rerun block for the Ohm's law composables. Variant 10 recomposes the preview, and any other
 * variant recomposes the screen content. Both get the force bit set in changed.
 */
package unnamed;

/** Restart blocks of the Ohm's law preview (variant 10) and screen (variant 11). */
public final class ScreenUpdate implements SuspendAction {
    public final int changed;
    public final int variant;

    public ScreenUpdate(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (variant == 10) {
            OhmsLawKt.OhmsLawPreview(changed | 1, (UiComposer) composer);
        } else {
            OhmsLawKt.OhmsLawContent(changed | 1, (UiComposer) composer);
        }
        return EffectDispatcher.INSTANCE;
    }
}
