package unnamed;

/** Stands in for the UI library's Alignment.CenterVertically. */
public final class Alignments {
    public static final AlignmentSpec rowAlignment = new ud(0f);

    private Alignments() {
    }
}
