package unnamed;

/** Stands in for the UI library's paragraph typeface state: the resolver and the results kept alive. */
public final class TypefaceCache {
    public final Object resolver;
    public RetainedResult retained;

    public TypefaceCache(Object resolver) {
        this.resolver = resolver;
    }
}
