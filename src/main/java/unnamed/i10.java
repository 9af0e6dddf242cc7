package unnamed;

/** Stands in for Kotlin's Function2 (minified name of {@link SuspendAction}). */
public interface i10 extends SuspendAction {
}
