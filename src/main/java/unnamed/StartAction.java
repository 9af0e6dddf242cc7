/*
 * Click handler for the Start button. It holds the executor, the main-thread handler and the
 * screen's tracking states: locator, status, client, packet list, packet counter and radius. On
 * each click it passes them all to startTracking, which can read and write them directly. It
 * returns the shared unit result.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** The Start button: starts tracking with the screen's states. */
public final class StartAction extends t10 {
    public final ExecutorService executor;
    public final MutableValue locatorState;
    public final MutableValue statusState;
    public final MutableValue clientState;
    public final MutableValue packetsState;
    public final MutableIntState packetCounter;
    public final MutableIntState radiusState;
    public final Handler handler;

    public StartAction(ExecutorService executor, MutableValue locatorState, MutableValue statusState, MutableValue clientState, MutableValue packetsState,
            MutableIntState packetCounter, MutableIntState radiusState, Handler handler) {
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
        // The states are passed as the same objects the screen holds, not as their values.
        // Anything startTracking or its stream task writes to them therefore reaches the screen.
        AprsMapScreenKt.startTracking(executor, locatorState, statusState, clientState, packetsState, packetCounter,
                radiusState, handler);
        return EffectDispatcher.INSTANCE;
    }
}
