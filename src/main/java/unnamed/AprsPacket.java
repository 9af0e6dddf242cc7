/*
 * An immutable record of one received station position, with every field set once by the
 * constructor.
 */
package unnamed;

import java.time.Instant;

/** One station position read from APRS-IS; symbol is the table character and the code. */
public final class AprsPacket {
    public final String callsign;
    public final String destination;
    public final String path;
    /**
     * Coordinates are stored exactly as passed; no range check is made here.
     */
    public final double lat;
    public final double lon;
    public final String symbol;
    public final String comment;
    /**
     * The moment the packet was received, kept as given rather than taken from the packet itself.
     */
    public final Instant receivedAt;

    public AprsPacket(String callsign, String destination, String path, double lat, double lon, String symbol,
            String comment, Instant receivedAt) {
        this.callsign = callsign;
        this.destination = destination;
        this.path = path;
        this.lat = lat;
        this.lon = lon;
        this.symbol = symbol;
        this.comment = comment;
        this.receivedAt = receivedAt;
    }
}
