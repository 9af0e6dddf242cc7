package unnamed;

/** Stands in for the UI library's Modifier companion (the empty modifier, also {@link yf0#a}). */
public interface AlignmentHolder extends ModifierChain {
    AlignmentHolder EMPTY = yf0.a;
}
