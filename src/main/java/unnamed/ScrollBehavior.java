package unnamed;

/** Stands in for the UI library's Column measure policy (children at the start edge). */
public class ScrollBehavior extends LinePolicy {
    public ScrollBehavior(Arranger arrangement) {
        super(false, arrangement, null);
    }
}
