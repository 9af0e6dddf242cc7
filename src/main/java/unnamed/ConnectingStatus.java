/*
 * A Status value that exists only as a singleton.
 */
package unnamed;

public final class ConnectingStatus extends Status {
    public static final ConnectingStatus INSTANCE = new ConnectingStatus();

    /**
     * The constructor is private, so INSTANCE is the only object and it can be compared by
     * identity.
     */
    private ConnectingStatus() {
    }
}
