/*
 * Single shared instance for the stopped connection status, compared by identity.
 */
package unnamed;

public final class StoppedStatus extends Status {
    public static final StoppedStatus INSTANCE = new StoppedStatus();

    private StoppedStatus() {
    }
}
