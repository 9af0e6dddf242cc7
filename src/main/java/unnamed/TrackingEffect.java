package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** The screen's launched effect: starts tracking once when the screen opens. */
public final class TrackingEffect implements i10 {
    public final StartAction start;

    public TrackingEffect(ExecutorService executor, fi0 locatorState, fi0 statusState, fi0 clientState,
            fi0 packetsState, ho0 packetCounter, ho0 radiusState, Handler handler, Object continuation) {
        this.start = new StartAction(executor, locatorState, statusState, clientState, packetsState, packetCounter,
                radiusState, handler);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return start.invoke();
    }
}
