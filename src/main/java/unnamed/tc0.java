package unnamed;

/** Stands in for androidx's LocalActivityResultRegistryOwner (default null). */
public final class tc0 {
    public static final q41 a = new q41(null);

    private tc0() {
    }
}
