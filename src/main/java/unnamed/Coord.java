package unnamed;

/** One point of a land ring: latitude and longitude in degrees. */
public final class Coord {
    public final double lat;
    public final double lon;

    public Coord(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
