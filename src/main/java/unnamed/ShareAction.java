/*
 * Click handler for "use my location". When a location permission is already held, it requests the
 * current fix and hands it to onLocation. Otherwise it launches a request for the permissions.
 */
package unnamed;

import android.content.Context;

/** "Use my location": fetch a fix when a location permission is held, otherwise ask for one. */
public final class ShareAction implements t00 {
    public final Context context;
    public final ActionLambda onLocation;
    public final qe0 launcher;
    public final int variant;

    public ShareAction(Context context, ActionLambda onLocation, qe0 launcher, int variant) {
        this.context = context;
        this.onLocation = onLocation;
        this.launcher = launcher;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (OhmsLawKt.hasLocationPermission(context)) {
            OhmsLawKt.requestCurrentLocation(context, onLocation);
        } else {
            // Asking for both fine and coarse location lets the system offer approximate location
            // as an alternative to a precise one.
            launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"});
        }
        return EffectDispatcher.INSTANCE;
    }
}
