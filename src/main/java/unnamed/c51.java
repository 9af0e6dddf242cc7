package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/**
 * Stands in for two classes that R8 merged: the composer's empty marker (the one instance in
 * {@link ComposerEmpty#VALUE}) and, as {@code new c51(8)}, androidx's request-permissions
 * contract (launched with a String[], answered with a Map of permission to granted).
 */
public final class c51 extends EmptyMarker {
    public final int variant;

    public c51(int variant) {
        this.variant = variant;
    }

    public final void launch(Activity activity, Object input, int requestCode) {
        activity.requestPermissions((String[]) input, requestCode);
    }

    public final Object parseResult(String[] permissions, int[] grantResults) {
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (int index = 0; index < permissions.length; index++) {
            granted.put(permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
