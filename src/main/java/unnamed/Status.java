package unnamed;

/** The APRS screen's connection status: stopped, connecting, live or failed. */
public abstract class Status {
}
