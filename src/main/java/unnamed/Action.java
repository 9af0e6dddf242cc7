package unnamed;

/** Stands in for Kotlin's Function0, under a second name of {@link Producer}. */
public interface Action extends Producer {
}
