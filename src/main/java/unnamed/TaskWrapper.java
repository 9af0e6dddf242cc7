/*
 * A single function object whose variant picks one of two jobs. Variant 2 turns an executor and a
 * client state into a cleanup callback for when the screen leaves. Any other variant takes a
 * location fix, writes the derived locator into the second state and reports the outcome in the
 * message state. Both paths read first and second as different types, so the constructor arguments
 * must match the variant used.
 */
package unnamed;

import android.location.Location;

import java.util.concurrent.ExecutorService;

/**
 * Variant 2: the executor's disposable effect, which closes the client and shuts the executor
 * down when the screen goes. Variant 3: puts a location fix into the locator and says so.
 */
public final class TaskWrapper implements e10 {
    public final int variant;
    public final Object first;
    public final Object second;

    public TaskWrapper(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object value) {
        if (variant == 2) {
            ExecutorService executor = (ExecutorService) first;
            StateValue clientState = (StateValue) second;
            // The argument is ignored here. The returned callback runs later: it closes the client
            // first, and shutdownNow then interrupts whatever stream task is still running.
            return (t00) () -> {
                AprsIsClient client = (AprsIsClient) clientState.getValue();
                if (client != null) {
                    client.close();
                }
                executor.shutdownNow();
                return EffectDispatcher.INSTANCE;
            };
        }
        StateValue messageState = (StateValue) first;
        Location location = (Location) value;
        // Without a fix the locator keeps its value, and only the message changes.
        if (location == null) {
            messageState.setValue("No location fix is available yet.");
        } else {
            String locator = rv.A(location.getLatitude(), location.getLongitude());
            ((StateValue) second).setValue(locator);
            messageState.setValue("Locator set to " + locator + " from your location.");
        }
        return EffectDispatcher.INSTANCE;
    }
}
