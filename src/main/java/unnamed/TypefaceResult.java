package unnamed;

/** Stands in for the UI library's resolved typeface state; value is the Android Typeface. */
public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
