package unnamed;

/** Stands in for Kotlin's Unit holder (minified name of {@link EffectDispatcher}). */
public final class nd1 {
    public static final EffectDispatcher a = EffectDispatcher.INSTANCE;

    private nd1() {
    }
}
