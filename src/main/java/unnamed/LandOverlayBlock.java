/*
 * Reruns showLandOverlay with the context, centre, radius and packets it captured, taking the
 * composer as its first argument and ignoring the second. The changed flags are passed on with
 * their lowest bit set.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** showLandOverlay's restart block. */
public final class LandOverlayBlock implements SuspendAction {
    public final Context context;
    public final GeoArea centre;
    public final int radiusKm;
    public final List packets;
    public final int changed;

    public LandOverlayBlock(Context context, GeoArea centre, int radiusKm, List packets, int changed) {
        this.context = context;
        this.centre = centre;
        this.radiusKm = radiusKm;
        this.packets = packets;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AprsMapScreenKt.showLandOverlay(context, centre, radiusKm, packets, (UiComposer) composer, changed | 1);
        return EffectDispatcher.INSTANCE;
    }
}
