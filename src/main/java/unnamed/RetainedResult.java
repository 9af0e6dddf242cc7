package unnamed;

/** Stands in for the UI library's typeface dirty tracker: a resolved result kept with the ones before it. */
public final class RetainedResult {
    public final TypefaceResult resolved;
    public final RetainedResult previous;
    public final Object result;

    public RetainedResult(TypefaceResult resolved, RetainedResult previous) {
        this.resolved = resolved;
        this.previous = previous;
        this.result = resolved.value;
    }
}
