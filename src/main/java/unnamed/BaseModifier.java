package unnamed;

/** Stands in for the UI library's Modifier companion (the empty modifier, also {@link yf0#a}). */
public interface BaseModifier extends ModifierChain {
    BaseModifier INSTANCE = yf0.a;
}
