package unnamed;

/** Stands in for the UI library's Alignment.Top. */
public final class ThemeTokens {
    public static final AlignmentSpec topAlignment = new ud(-1f);

    private ThemeTokens() {
    }
}
