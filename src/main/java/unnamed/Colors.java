package unnamed;

/** Stands in for the UI library's fillMaxWidth and fillMaxSize modifiers. */
public final class Colors {
    public static final lx fillWidth = new lx(true, false);
    public static final lx fullWidth = fillWidth;
    public static final lx fullSize = new lx(true, true);

    private Colors() {
    }
}
