package unnamed;

/** A point on the map: the centre of the APRS screen, in degrees. */
public final class GeoArea {
    public final double lat;
    public final double lon;

    public GeoArea(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
