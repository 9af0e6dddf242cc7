package unnamed;

/** Stands in for the UI library's Row measure policy. */
public class AnimatedBox extends LinePolicy {
    public AnimatedBox(Arranger arrangement, AlignmentSpec alignment) {
        super(true, arrangement, alignment);
    }
}
