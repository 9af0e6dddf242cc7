package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stands in for the UI library's DisposableEffect blocks, merged by R8 into one class with a variant. */
public final class EffectTask implements e10 {
    public final int variant;
    public final Object first;
    public final Object second;
    private boolean disposed;

    public EffectTask(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /** Variant 0: the pointer-input modifier's effect; when it leaves, a drag still pending is cancelled. */
    public EffectTask(StateValue pending, InteractionState source) {
        this(0, pending, source);
    }

    @Override
    public Object apply(Object effectScope) {
        switch (variant) {
            case 0:
                return (Producer) () -> {
                    StateValue pending = (StateValue) first;
                    if (pending.getValue() != null) {
                        ((InteractionState) second).emit(pending.getValue(), false);
                        pending.setValue(null);
                    }
                    return EffectDispatcher.INSTANCE;
                };
            case 25:
                return driveTransition((CoroutineScopeRef) first, (TransitionState) second);
            default:
                throw new IllegalStateException("variant " + variant);
        }
    }

    /**
     * Posts a frame every 16 ms through the scope; while the transition has work, a frame seeks
     * it to the play time since its start. The Producer returned stops the frames.
     */
    private Object driveTransition(CoroutineScopeRef scope, TransitionState transition) {
        Handler handler = new Handler(Looper.getMainLooper());
        TransitionLambda hasWork = new TransitionLambda(transition, 0);
        SuspendAction frame = new SuspendAction() {
            @Override
            public Object invoke(Object frameScope, Object continuation) {
                if (!disposed) {
                    if ((Boolean) hasWork.invoke()) {
                        long now = SystemClock.uptimeMillis() * 1_000_000L;
                        if (transition.startTime.get() == 0L) {
                            transition.startTime.set(now);
                        }
                        transition.seek(now - transition.startTime.get(), false);
                    }
                    handler.postDelayed(() -> scope.launch(this), 16);
                }
                return EffectDispatcher.INSTANCE;
            }
        };
        scope.launch(frame);
        return (Producer) () -> {
            disposed = true;
            handler.removeCallbacksAndMessages(null);
            return EffectDispatcher.INSTANCE;
        };
    }
}
