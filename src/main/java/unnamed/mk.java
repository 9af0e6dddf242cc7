package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stands in for androidx's ActivityResultRegistry: callbacks by key; a launch asks the activity
 * and the activity's answer comes back through {@link #dispatchResult}.
 */
public final class mk {
    public final Activity activity;
    public final ArrayList<String> requestKeys = new ArrayList<>();
    public final HashMap<String, ActionLambda> callbacks = new HashMap<>();
    public final HashMap<String, c51> contracts = new HashMap<>();

    public mk(Activity activity) {
        this.activity = activity;
    }

    public final void register(String key, c51 contract, ActionLambda callback) {
        if (!requestKeys.contains(key)) {
            requestKeys.add(key);
        }
        contracts.put(key, contract);
        callbacks.put(key, callback);
    }

    public final void unregister(String key) {
        callbacks.remove(key);
        contracts.remove(key);
    }

    public final void launch(String key, Object input) {
        c51 contract = contracts.get(key);
        if (contract == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        contract.launch(activity, input, requestKeys.indexOf(key));
    }

    /** The activity's answer to the request with this code; dropped when nobody waits for it. */
    public final void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = requestCode >= 0 && requestCode < requestKeys.size() ? requestKeys.get(requestCode) : null;
        ActionLambda callback = key == null ? null : callbacks.get(key);
        if (callback != null) {
            callback.invoke(contracts.get(key).parseResult(permissions, grantResults));
        }
    }
}
