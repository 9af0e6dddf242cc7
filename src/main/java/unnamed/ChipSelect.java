package unnamed;

/** A radius chip's click: selects its radius. */
public final class ChipSelect implements t00 {
    public final int radius;
    public final ho0 radiusState;

    public ChipSelect(int radius, ho0 radiusState) {
        this.radius = radius;
        this.radiusState = radiusState;
    }

    @Override
    public final Object invoke() {
        radiusState.h(radius);
        return EffectDispatcher.INSTANCE;
    }
}
