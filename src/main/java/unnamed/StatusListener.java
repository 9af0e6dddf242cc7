package unnamed;

/** Told the server's name once APRS-IS confirms the receive-only login. */
public interface StatusListener {
    void onServerConfirmed(String serverName);
}
