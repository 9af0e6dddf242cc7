package unnamed;

/** Stands in for the UI library's VelocityTracker1D.Strategy. */
public enum VelocityStrategy {
    Lsq2,
    Impulse
}
