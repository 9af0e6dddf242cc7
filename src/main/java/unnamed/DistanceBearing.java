package unnamed;

/** Distance in kilometres and initial bearing in degrees from the centre to a station. */
public final class DistanceBearing {
    public final double distanceKm;
    public final double bearingDegrees;

    public DistanceBearing(double distanceKm, double bearingDegrees) {
        this.distanceKm = distanceKm;
        this.bearingDegrees = bearingDegrees;
    }
}
