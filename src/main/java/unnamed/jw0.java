package unnamed;

/** Stands in for the UI library's Row measure policy (minified name of {@link AnimatedBox}). */
public final class jw0 extends AnimatedBox {
    public jw0(Arranger arrangement, AlignmentSpec alignment) {
        super(arrangement, alignment);
    }
}
