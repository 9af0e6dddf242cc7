/*
 * Tests how VelocityTracker1D turns (millisecond, value) samples into a velocity per second
 * bounded by a maximum, under its default Lsq2, differential impulse and impulse strategies, and
 * checks MiscUtils.polyFit's least-squares fit.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VelocityTracker1DTest {
    @Test
    public void velocityFromSamplesWithEachStrategy() {
        VelocityTracker1D lsq = new VelocityTracker1D();
        VelocityTracker1D differentialImpulse = new VelocityTracker1D(0);
        VelocityTracker1D impulse = new VelocityTracker1D(false, VelocityStrategy.Impulse);
        // Samples come every 10 ms: a position of 2t rises 2 per ms, which is 2000 per second, and
        // 20 read as a change per 10 ms is the same rate.
        for (int t = 0; t <= 30; t += 10) {
            lsq.addSample(t, 2f * t);
            differentialImpulse.addSample(t, 20f);
            impulse.addSample(t, -2f * t);
        }
        assertEquals(2000f, lsq.calculateVelocity(8000f), 0.5f);
        assertEquals(2000f, differentialImpulse.calculateVelocity(8000f), 0.5f);
        // -2000 per second is clamped to the maximum.
        assertEquals(-1500f, impulse.calculateVelocity(1500f), 0f);

        // Lsq2 needs three samples; a sample more than 40 ms after the one before ends the walk.
        VelocityTracker1D few = new VelocityTracker1D();
        // Walking back from 60 ms, the 50 ms gap to sample 0 ends the walk at two samples, so the
        // result is 0.
        few.addSample(0, 0f);
        few.addSample(50, 10f);
        few.addSample(60, 20f);
        assertEquals(0f, few.calculateVelocity(8000f), 0f);
    }

    @Test
    public void rejectsMaximumThatIsNotPositiveAndDifferentialLsq2() {
        VelocityTracker1D tracker = new VelocityTracker1D();
        assertThrows(IllegalArgumentException.class, () -> tracker.calculateVelocity(0f));
        assertThrows(IllegalArgumentException.class, () -> tracker.calculateVelocity(Float.NaN));
        assertThrows(IllegalArgumentException.class, () -> new VelocityTracker1D(true, VelocityStrategy.Lsq2));
    }

    @Test
    public void polyFitFindsLeastSquaresCoefficientsOrFails() {
        float[] out = new float[3];
        // Only the first 4 points are used, so 99 is ignored; 1 + 2x + 3x² gives 1, 6, 17, 34, and
        // the output array's length sets how many coefficients come back, lowest power first.
        MiscUtils.polyFit(new float[] {0, 1, 2, 3, 99}, new float[] {1, 6, 17, 34, 99}, 4, out);
        assertArrayEquals(new float[] {1, 2, 3}, out, 1e-4f);
        // Points off a line: the best line through (0,0), (1,1), (2,1) is 1/6 + x/2.
        float[] line = new float[2];
        MiscUtils.polyFit(new float[] {0, 1, 2}, new float[] {0, 1, 1}, 3, line);
        assertArrayEquals(new float[] {1f / 6, 0.5f}, line, 1e-5f);

        // Two points for three coefficients, or three points at one x, leave no unique fit, so
        // both calls throw.
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.polyFit(new float[] {0, 1}, new float[] {0, 1}, 2, out));
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.polyFit(new float[] {5, 5, 5}, new float[] {0, 1, 2}, 3, out));
    }
}
