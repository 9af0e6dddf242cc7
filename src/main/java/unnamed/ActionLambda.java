package unnamed;

/** Stands in for Kotlin's Function1: a lambda with one argument, called as apply or invoke. */
public interface ActionLambda {
    Object apply(Object value);

    default Object invoke(Object value) {
        return apply(value);
    }
}
