package unnamed;

/** Connected and receiving; detail names the server. */
public final class LiveStatus extends Status {
    public final String detail;

    public LiveStatus(String detail) {
        this.detail = detail;
    }
}
