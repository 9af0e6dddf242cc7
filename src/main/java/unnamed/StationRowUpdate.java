/*
 * Rerun block for StationRow. Whatever the variant, it recomposes the row for the same packet and
 * centre it was built with.
 */
package unnamed;

/** StationRow's restart block. */
public final class StationRowUpdate implements SuspendAction {
    public final int changed;
    public final int variant;
    public final AprsPacket packet;
    public final GeoArea centre;

    public StationRowUpdate(int changed, int variant, AprsPacket packet, GeoArea centre) {
        this.changed = changed;
        this.variant = variant;
        this.packet = packet;
        this.centre = centre;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit, so the rerun recomposes the row rather than skipping it.
        AprsMapScreenKt.StationRow(packet, centre, (UiComposer) composer, changed | 1);
        return EffectDispatcher.INSTANCE;
    }
}
