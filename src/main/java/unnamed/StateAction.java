package unnamed;

/** The home screen's fixed row click: variant 8 opens the APRS screen. */
public final class StateAction implements t00 {
    public static final String APRS = "aprs";
    public final StateValue open;

    public StateAction(StateValue open, int variant) {
        this.open = open;
    }

    @Override
    public Object invoke() {
        open.setValue(APRS);
        return EffectDispatcher.INSTANCE;
    }
}
