package unnamed;

/** Stands in for the UI library's fillMaxWidth (minified name of {@link Colors#fillWidth}). */
public final class j21 {
    public static final lx a = Colors.fillWidth;

    private j21() {
    }
}
