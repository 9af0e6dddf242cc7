package unnamed;

/** Stands in for the UI library's Modifier (minified name of {@link ModifierChain}); every modifier element implements it. */
public interface bg0 extends ModifierChain {
}
