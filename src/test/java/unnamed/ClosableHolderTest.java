/*
 * Checks that closing a ClosableHolder built with a null first argument tells its listener false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClosableHolderTest {
    @Test
    public void closableHolderTellsItsListenerFalse() {
        Boolean[] told = new Boolean[1];
        new ClosableHolder(null, value -> told[0] = value).close();
        assertEquals(false, told[0]);
    }
}
