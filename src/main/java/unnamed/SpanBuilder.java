package unnamed;

/** Stands in for the UI library's paragraph span builder: what it needs to turn text runs into spans. */
public final class SpanBuilder {
    public final TypefaceCache typefaces;

    public SpanBuilder(TypefaceCache typefaces) {
        this.typefaces = typefaces;
    }
}
