package unnamed;

/** Stands in for Kotlin's Function2: restart blocks, content lambdas (composer, changed) and effect blocks. */
public interface SuspendAction {
    Object invoke(Object first, Object second);
}
