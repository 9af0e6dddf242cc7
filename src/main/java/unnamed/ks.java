package unnamed;

/**
 * Stands in for the UI library's DisposableEffect holder: when remembered it calls the effect
 * (with itself as the scope) and keeps the Producer it returns, which it runs when forgotten.
 */
public final class ks implements RememberObserver {
    public final ActionLambda effect;
    private Object onDispose;

    public ks(ActionLambda effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Producer) {
            ((Producer) onDispose).invoke();
        }
        onDispose = null;
    }
}
