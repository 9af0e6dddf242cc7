/*
 * Opens one of two fixed web pages by starting an ACTION_VIEW intent for the chosen address
 * through the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The two link buttons: variant 0 opens aprs.fi, variant 1 the APRS-IS server list. */
public final class ContextAction implements t00 {
    public final Context context;
    public final int variant;

    public ContextAction(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 selects the first address; any other value selects the second, so 1 and 5
        // behave alike.
        String url = variant == 0 ? "https://aprs.fi/" : "https://www.aprs2.net/";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return EffectDispatcher.INSTANCE;
    }
}
