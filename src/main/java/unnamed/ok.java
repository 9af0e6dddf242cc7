package unnamed;

import android.app.Activity;

/** Stands in for androidx's ComponentActivity: an Activity that owns an activity-result registry. */
public class ok extends Activity implements c2 {
    public final mk l = new mk();
}
