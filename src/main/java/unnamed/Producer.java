package unnamed;

/** Stands in for Kotlin's Function0: a lambda without arguments. */
public interface Producer {
    Object invoke();
}
