/*
 * Checks JsonUtils.solveOhmsLaw, which takes a map of two known quantities keyed V, I, R and P and
 * returns an OhmsResult with all four set, plus a note. One test feeds every pair for a single
 * circuit, and the other checks what input is rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class OhmsLawSolveTest {
    /**
     * A repeated key leaves a one-entry map, which is the count the second test expects to be
     * rejected.
     */
    private static OhmsResult solve(String a, double x, String b, double y) {
        Map<String, Double> known = new LinkedHashMap<>();
        known.put(a, x);
        known.put(b, y);
        return JsonUtils.solveOhmsLaw(known);
    }

    @Test
    public void everyPairGivesTheSameCircuit() {
        // 12 V, 0.5 A, 24 Ω, 6 W from each of the six pairs.
        OhmsResult[] results = {solve("V", 12, "I", 0.5), solve("V", 12, "R", 24), solve("V", 12, "P", 6),
                solve("I", 0.5, "R", 24), solve("I", 0.5, "P", 6), solve("R", 24, "P", 6)};
        // From 12 V and 0.5 A come 24 Ω and 6 W; the 1e-9 tolerance covers pairs that need a
        // division or root, such as I = √(6/24).
        for (OhmsResult r : results) {
            assertEquals(12, r.voltage, 1e-9);
            assertEquals(0.5, r.current, 1e-9);
            assertEquals(24, r.resistance, 1e-9);
            assertEquals(6, r.power, 1e-9);
            assertTrue(r.note, r.note.startsWith("Solved with "));
        }
    }

    @Test
    public void rejectsNonPositiveValuesAndOtherCounts() {
        assertEquals("Values must be greater than zero.",
                assertThrows(IllegalArgumentException.class, () -> solve("V", 0, "I", 1)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> solve("R", 5, "P", -1));
        assertThrows(IllegalArgumentException.class, () -> solve("V", Double.NaN, "I", 1));
        Map<String, Double> one = new LinkedHashMap<>();
        one.put("V", 1.0);
        assertEquals("Enter exactly two known values; leave the other fields blank.",
                assertThrows(IllegalArgumentException.class, () -> JsonUtils.solveOhmsLaw(one)).getMessage());
    }
}
