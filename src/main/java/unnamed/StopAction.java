package unnamed;

/** The Stop button: closes the client and shows Stopped. */
public final class StopAction extends t10 {
    public final fi0 clientState;
    public final fi0 statusState;

    public StopAction(fi0 clientState, fi0 statusState) {
        this.clientState = clientState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        AprsIsClient client = (AprsIsClient) clientState.getValue();
        if (client != null) {
            client.close();
        }
        clientState.setValue(null);
        statusState.setValue(StoppedStatus.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }
}
