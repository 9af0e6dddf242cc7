/*
 * Click action for one radius chip: it writes its own radius into the shared radius state, so
 * every chip reading that state sees the new selection.
 */
package unnamed;

/** A radius chip's click: selects its radius. */
public final class ChipSelect implements t00 {
    public final int radius;
    public final MutableIntState radiusState;

    public ChipSelect(int radius, MutableIntState radiusState) {
        this.radius = radius;
        this.radiusState = radiusState;
    }

    @Override
    public final Object invoke() {
        radiusState.setIntValue(radius);
        return EffectDispatcher.INSTANCE;
    }
}
