package unnamed;

/** Shows (variant 4) or hides (variant 5) the enlarged formula wheel. */
public final class WheelToggle implements t00 {
    public final StateValue showWheel;
    public final int variant;

    public WheelToggle(StateValue showWheel, int variant) {
        this.showWheel = showWheel;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        showWheel.setValue(variant == 4);
        return EffectDispatcher.INSTANCE;
    }
}
