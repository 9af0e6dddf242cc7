/*
 * Handles the result of a multiple-permission request, given as a map from permission to its
 * granted flag. Any grant starts a current-location request whose fix is passed to onLocation. A
 * full refusal writes a message into the shared message state instead.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/** The answer to the location permission request: with a grant, fetch a fix; otherwise say so. */
public final class ContextLambda implements e10 {
    public final Context context;
    public final ActionLambda onLocation;
    public final StateValue messageState;
    public final int variant;

    public ContextLambda(Context context, ActionLambda onLocation, StateValue messageState, int variant) {
        this.context = context;
        this.onLocation = onLocation;
        this.messageState = messageState;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object result) {
        // One granted entry is enough: coarse granted with fine refused still asks for a location.
        // An empty map counts as refused.
        if (((Map) result).containsValue(Boolean.TRUE)) {
            OhmsLawKt.requestCurrentLocation(context, onLocation);
        } else {
            messageState.setValue("Location permission was refused.");
        }
        return EffectDispatcher.INSTANCE;
    }
}
