package unnamed;

/** Stands in for androidx's LocalActivityResultRegistryOwner (default null). */
public final class tc0 {
    public static final LocalKey a = new LocalKey(null);

    private tc0() {
    }
}
