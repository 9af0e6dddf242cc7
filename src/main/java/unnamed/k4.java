package unnamed;

/** Stands in for the UI library's LocalContext. */
public final class k4 {
    public static final q41 b = new q41(null);

    private k4() {
    }
}
