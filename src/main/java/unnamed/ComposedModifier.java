package unnamed;

/** Stands in for the UI library's composed modifier: factory.invoke(modifier, composer, 0) gives the modifier it stands for. */
public final class ComposedModifier implements bg0 {
    public final TripleFunction factory;

    public ComposedModifier(TripleFunction factory) {
        this.factory = factory;
    }
}
