package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** The Start button: starts tracking with the screen's states. */
public final class StartAction extends t10 {
    public final ExecutorService executor;
    public final fi0 locatorState;
    public final fi0 statusState;
    public final fi0 clientState;
    public final fi0 packetsState;
    public final ho0 packetCounter;
    public final ho0 radiusState;
    public final Handler handler;

    public StartAction(ExecutorService executor, fi0 locatorState, fi0 statusState, fi0 clientState, fi0 packetsState,
            ho0 packetCounter, ho0 radiusState, Handler handler) {
        this.executor = executor;
        this.locatorState = locatorState;
        this.statusState = statusState;
        this.clientState = clientState;
        this.packetsState = packetsState;
        this.packetCounter = packetCounter;
        this.radiusState = radiusState;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        AprsMapScreenKt.startTracking(executor, locatorState, statusState, clientState, packetsState, packetCounter,
                radiusState, handler);
        return EffectDispatcher.INSTANCE;
    }
}
