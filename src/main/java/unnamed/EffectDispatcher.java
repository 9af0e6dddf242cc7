package unnamed;

/** Stands in for Kotlin's Unit: the one value that lambdas without a result return. */
public final class EffectDispatcher {
    public static final EffectDispatcher INSTANCE = new EffectDispatcher();

    private EffectDispatcher() {
    }
}
