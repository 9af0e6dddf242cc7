package unnamed;

/** Stands in for the UI library's verticalScroll element; the state holds the scroll offset in pixels. */
public final class ScrollModifier implements bg0 {
    public final MutableIntState state;

    public ScrollModifier(MutableIntState state) {
        this.state = state;
    }
}
