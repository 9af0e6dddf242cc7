package unnamed;

/**
 * Stands in for androidx's rememberLauncherForActivityResult effect: registers the key with the
 * registry, hands results to the current callback, and returns what unregisters it.
 */
public final class z1 implements e10 {
    public final v1 holder;
    public final mk registry;
    public final String key;
    public final c51 contract;
    public final StateValue currentOnResult;
    public final int variant;

    public z1(v1 holder, mk registry, String key, c51 contract, StateValue currentOnResult, int variant) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object scope) {
        holder.registry = registry;
        holder.key = key;
        registry.register(key, contract, result -> ((ActionLambda) currentOnResult.getValue()).invoke(result));
        return (t00) () -> {
            holder.registry = null;
            registry.unregister(key);
            return EffectDispatcher.INSTANCE;
        };
    }
}
