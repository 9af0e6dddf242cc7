package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for a coroutine scope tied to the composition: it posts work to the main looper
 * until it is cancelled, which happens when it is forgotten. A start block, if any, is launched
 * when it is remembered (LaunchedEffect).
 */
public final class CoroutineScopeRef implements RememberObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SuspendAction start;
    private volatile boolean active = true;

    public CoroutineScopeRef(SuspendAction start) {
        this.start = start;
    }

    public boolean isActive() {
        return active;
    }

    /** Runs block(this, null) on the main looper unless the scope is cancelled first. */
    public void launch(SuspendAction block) {
        handler.post(() -> {
            if (active) {
                block.invoke(this, null);
            }
        });
    }

    public void cancel() {
        active = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRemembered() {
        if (start != null) {
            launch(start);
        }
    }

    @Override
    public void onForgotten() {
        cancel();
    }
}
