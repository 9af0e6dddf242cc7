package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one client's stream on the executor and hands status and packets to the main thread: one
 * packet per callsign, newest first; the counter counts every packet.
 */
public final class StreamTask implements Runnable, StatusListener, PacketSink {
    public final AprsIsClient client;
    public final GeoArea centre;
    public final MutableIntState radiusState;
    public final Handler handler;
    public final MutableValue clientState;
    public final MutableValue statusState;
    public final MutableValue packetsState;
    public final MutableIntState packetCounter;

    public StreamTask(AprsIsClient client, GeoArea centre, MutableIntState radiusState, Handler handler, MutableValue clientState,
            MutableValue statusState, MutableValue packetsState, MutableIntState packetCounter) {
        this.client = client;
        this.centre = centre;
        this.radiusState = radiusState;
        this.handler = handler;
        this.clientState = clientState;
        this.statusState = statusState;
        this.packetsState = packetsState;
        this.packetCounter = packetCounter;
    }

    @Override
    public final void run() {
        try {
            client.streamPackets(centre, radiusState.getIntValue(), this, this);
        } catch (Throwable e) {
            // Once Stop or leaving the screen has closed the client, a connect, banner or login
            // broken by that close is the stop itself, not a failure.
            if (!client.stopRequested) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                handler.post(() -> statusState.setValue(new ErrorStatus(message)));
            }
        } finally {
            handler.post(() -> {
                if (clientState.getValue() == client) {
                    clientState.setValue(null);
                }
            });
        }
    }

    @Override
    public final void onServerConfirmed(String serverName) {
        handler.post(() -> statusState.setValue(new LiveStatus(serverName)));
    }

    @Override
    public final void onPacket(AprsPacket packet) {
        handler.post(() -> {
            ArrayList<AprsPacket> packets = new ArrayList<>();
            packets.add(packet);
            for (Object old : (List) packetsState.getValue()) {
                if (!((AprsPacket) old).callsign.equals(packet.callsign)) {
                    packets.add((AprsPacket) old);
                }
            }
            packetsState.setValue(packets);
            packetCounter.setIntValue(packetCounter.getIntValue() + 1);
        });
    }
}
