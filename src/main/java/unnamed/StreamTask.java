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
    public final ho0 radiusState;
    public final Handler handler;
    public final fi0 clientState;
    public final fi0 statusState;
    public final fi0 packetsState;
    public final ho0 packetCounter;

    public StreamTask(AprsIsClient client, GeoArea centre, ho0 radiusState, Handler handler, fi0 clientState,
            fi0 statusState, fi0 packetsState, ho0 packetCounter) {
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
            client.streamPackets(centre, radiusState.g(), this, this);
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
            packetCounter.h(packetCounter.g() + 1);
        });
    }
}
