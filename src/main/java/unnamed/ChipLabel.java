/*
 * Draws one radius chip's text by formatting the stored radius with a km suffix and handing it,
 * with the composer, to TextViews.text.
 */
package unnamed;

/** A radius chip's label content, e.g. "50 km". */
public final class ChipLabel implements SuspendAction {
    public final int radius;

    public ChipLabel(int radius) {
        this.radius = radius;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // For example, radius 50 produces the text "50 km".
        TextViews.text(radius + " km", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0,
                262142);
        return EffectDispatcher.INSTANCE;
    }
}
