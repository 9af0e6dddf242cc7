package unnamed;

/** Stands in for the UI library's DataPointAtTime: one velocity-tracker sample. */
public final class DataPoint {
    public long time;
    public float value;
}
