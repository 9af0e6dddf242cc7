package unnamed;

/** Stands in for the UI library's Alignment companion: CenterVertically (the one of {@link Alignments}). */
public final class i2 {
    public static final ud o = (ud) Alignments.rowAlignment;

    private i2() {
    }
}
