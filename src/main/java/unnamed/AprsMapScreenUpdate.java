package unnamed;

/** AprsMapScreen's restart block. */
public final class AprsMapScreenUpdate implements i10 {
    public final int changed;
    public final int variant;

    public AprsMapScreenUpdate(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AprsMapScreenKt.AprsMapScreen(changed | 1, (a20) composer);
        return EffectDispatcher.INSTANCE;
    }
}
