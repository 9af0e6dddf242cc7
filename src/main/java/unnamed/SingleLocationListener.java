/*
 * Location listener that passes only the first fix it receives to its callback and then
 * unregisters itself from the manager.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/** Hands the first fix to its callback, once, then stops listening. */
public final class SingleLocationListener implements LocationListener {
    public final LocationManager manager;
    public final ActionLambda onResult;
    private boolean done;

    public SingleLocationListener(LocationManager manager, ActionLambda onResult) {
        this.manager = manager;
        this.onResult = onResult;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates are removed before the callback runs. The done flag still guards against a fix
        // that was already queued, so the callback runs at most once.
        manager.removeUpdates(this);
        if (!done) {
            done = true;
            onResult.invoke(location);
        }
    }
}
