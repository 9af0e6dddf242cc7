/*
 * Click handler for the Stop button. It closes the current client if one is set, clears the client
 * state and shows the stopped status.
 */
package unnamed;

/** The Stop button: closes the client and shows Stopped. */
public final class StopAction extends t10 {
    public final MutableValue clientState;
    public final MutableValue statusState;

    public StopAction(MutableValue clientState, MutableValue statusState) {
        this.clientState = clientState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        AprsIsClient client = (AprsIsClient) clientState.getValue();
        if (client != null) {
            client.close();
        }
        // StreamTask's cleanup clears this state only while it still holds its own client.
        // Clearing it here first leaves that cleanup with nothing to do.
        clientState.setValue(null);
        statusState.setValue(StoppedStatus.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }
}
