/*
 * Estimates a one-dimensional velocity from recent time and position samples kept in a 20-slot
 * ring buffer, where index marks the newest sample. calculateVelocity walks back from that slot
 * and copies samples that are recent and close together into positions and times. It then applies
 * a polynomial fit or an energy-based impulse estimate, chosen by the strategy's ordinal, and
 * clamps the scaled result to the caller's limit. The positions, times and scratch arrays are
 * reused on every call.
 */
package unnamed;

public final class VelocityTracker1D {

    public final boolean differential;
    public final VelocityStrategy axis;
    /**
     * Minimum number of accepted samples for a non-zero result: 3 for strategy ordinal 0 and 2 for
     * ordinal 1.
     */
    public final int pointCount;
    public final DataPoint[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] scratch;
    /**
     * Slot of the newest sample; it starts at 0, so the first sample lands in slot 1.
     */
    public int index;

    public VelocityTracker1D() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * The int argument is ignored; this builds a differential tracker with the Impulse strategy.
     */
    public VelocityTracker1D(int unused) {
        this(true, VelocityStrategy.Impulse);
    }

    public VelocityTracker1D(boolean differential, VelocityStrategy axis) {
        this.differential = differential;
        this.axis = axis;
        if (differential && axis.equals(VelocityStrategy.Lsq2)) {
            Check.requireFailed("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int minimumPoints;
        switch (axis.ordinal()) {
            case 0:
                minimumPoints = 3;
                break;
            case 1:
                minimumPoints = 2;
                break;
            default:
                Check.noWhenBranch();
                throw null;
        }
        pointCount = minimumPoints;
        samples = new DataPoint[20];
        positions = new float[20];
        times = new float[20];
        scratch = new float[3];
    }

    public final void addSample(long time, float position) {
        // Wrapping with modulo 20 overwrites the oldest sample once the buffer is full, and after
        // the first lap every slot's DataPoint is reused instead of allocated.
        int idx = (index + 1) % 20;
        index = idx;
        DataPoint[] ps = samples;
        DataPoint previousPoint = ps[idx];
        if (previousPoint == null) {
            DataPoint newPoint = new DataPoint();
            newPoint.time = time;
            newPoint.value = position;
            ps[idx] = newPoint;
            return;
        }
        previousPoint.time = time;
        previousPoint.value = position;
    }

    public final float calculateVelocity(float maximumVelocity) {
        // The negated comparison also rejects NaN.
        if (!(maximumVelocity > 0.0F)) {
            Requirements.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int index = this.index;
        DataPoint[] samples = this.samples;
        DataPoint sample = samples[index];
        float velocity;
        if (sample != null) {
            int sumPoints = 0;
            DataPoint previousPoint = sample;
            VelocityStrategy axis;
            float[] positions;
            float[] times;
            boolean differential;
            // Walk backwards through the ring buffer while samples are recent and close together
            do {
                DataPoint eachPoint = samples[index];
                differential = this.differential;
                axis = this.axis;
                positions = this.positions;
                times = this.times;
                if (eachPoint == null) {
                    break;
                }
                long newestTime = sample.time;
                long pointTime = eachPoint.time;
                // Age of this sample relative to the newest, stored negated so the newest sits at
                // 0 and older samples at negative times, for example 0, -10, -20.
                float dMs = newestTime - pointTime;
                float dt = Math.abs(pointTime - previousPoint.time);
                // Gaps are measured between consecutive accepted samples, except on a
                // non-differential axis with a strategy other than Lsq2, where each gap is taken
                // from the newest sample.
                previousPoint = axis != VelocityStrategy.Lsq2 && !differential ? sample : eachPoint;
                // Collection stops at the first sample older than 100, or separated by more than
                // 40 from its reference.
                if (dMs > 100.0F || dt > 40.0F) {
                    break;
                }
                positions[sumPoints] = eachPoint.value;
                times[sumPoints] = -dMs;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++sumPoints < 20);
            if (sumPoints >= pointCount) {
                int ordinal = axis.ordinal();
                float m;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Check.noWhenBranch();
                        return 0.0F;
                    }
                    // Walks from the oldest accepted sample toward the newest, turning energy back
                    // into a velocity with sqrt(2·|energy|), and skips equal timestamps to avoid
                    // dividing by zero. Example: positions 0 at -10 and 10 at 0 give a segment
                    // velocity of 1 and energy 1, which is halved to 0.5 on the first segment, so
                    // the result is sqrt(2 × 0.5) = 1 per time unit.
                    int lastIndex = sumPoints - 1;
                    float sampleTime = times[lastIndex];
                    int currentReferenceIdx = lastIndex;
                    float energy = 0.0F;
                    while (currentReferenceIdx > 0) {
                        int neighborIndex = currentReferenceIdx - 1;
                        float currentTime = times[neighborIndex];
                        if (sampleTime != currentTime) {
                            // For a differential axis, the newer sample's value, negated, stands
                            // in for the position change.
                            float segmentVelocity = (differential ? -positions[neighborIndex] : positions[currentReferenceIdx] - positions[neighborIndex]) / (sampleTime - currentTime);
                            float velocityChange = segmentVelocity - Math.signum(energy) * (float) Math.sqrt(Math.abs(energy) * 2.0F);
                            energy += Math.abs(segmentVelocity) * velocityChange;
                            if (currentReferenceIdx == lastIndex) {
                                energy *= 0.5F;
                            }
                        }
                        currentReferenceIdx--;
                        sampleTime = currentTime;
                    }
                    m = Math.signum(energy) * (float) Math.sqrt(Math.abs(energy) * 2.0F);
                } else {
                    m = 0.0F;
                    try {
                        float[] scratch = this.scratch;
                        // polyFit gets the times, the positions and the sample count. The value it
                        // leaves at scratch[1] is taken as the slope, and a fit that throws
                        // IllegalArgumentException leaves the slope at zero.
                        MiscUtils.polyFit(times, positions, sumPoints, scratch);
                        m = scratch[1];
                    } catch (IllegalArgumentException iae) {
                        // fit failed; slope stays zero
                    }
                }
                // Scales the slope per time unit by 1000, for example from per millisecond to per
                // second.
                velocity = m * 1000.0F;
            } else {
                velocity = 0.0F;
            }
        } else {
            velocity = 0.0F;
        }
        // Zero and NaN both return 0; otherwise the sign is kept and the magnitude is capped at
        // maximumVelocity.
        if (velocity == 0.0F || Float.isNaN(velocity)) {
            velocity = 0.0F;
        } else if (velocity > 0.0F) {
            velocity = velocity <= maximumVelocity ? velocity : maximumVelocity;
        } else {
            velocity = -maximumVelocity <= velocity ? velocity : -maximumVelocity;
        }
        return velocity;
    }
}
