/*
 * Launched-effect body. It builds a single StartAction from the executor, handler and screen
 * states when constructed, and each invoke runs that action and returns its result. The
 * continuation passed to the constructor is not kept.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** The screen's launched effect: starts tracking once when the screen opens. */
public final class TrackingEffect implements SuspendAction {
    public final StartAction start;

    public TrackingEffect(ExecutorService executor, MutableValue locatorState, MutableValue statusState, MutableValue clientState,
            MutableValue packetsState, MutableIntState packetCounter, MutableIntState radiusState, Handler handler, Object continuation) {
        this.start = new StartAction(executor, locatorState, statusState, clientState, packetsState, packetCounter,
                radiusState, handler);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope and continuation arguments are ignored.
        return start.invoke();
    }
}
