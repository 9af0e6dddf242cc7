package unnamed;

/** Stands in for Kotlin's CoroutineContext.Element. */
public interface ContextElement {
}
