package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Variant 11: the animated colour's launched effect. Each frame (16 ms) while its scope is active,
 * it brings the animation to the derived target; the stand-in jumps there.
 */
public final class LaunchedTask implements SuspendAction {
    private final Handler frames = new Handler(Looper.getMainLooper());
    public final ComputedState target;
    public final AnimatedHolder animation;

    public LaunchedTask(ComputedState target, AnimatedHolder animation, Object continuation, int variant) {
        this.target = target;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScopeRef ref = (CoroutineScopeRef) scope;
        if (ref.isActive()) {
            animation.state.setValue(target.getValue());
            frames.postDelayed(() -> invoke(ref, null), 16L);
        }
        return EffectDispatcher.INSTANCE;
    }
}
