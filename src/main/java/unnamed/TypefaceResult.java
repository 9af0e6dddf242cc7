package unnamed;

/**
 * Stands in for the UI library's resolved typeface state; value is the Android Typeface. Only an
 * Immutable result is final; any other may still change once its font loads.
 */
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }

    public static final class Immutable extends TypefaceResult {
        public Immutable(Object value) {
            super(value);
        }
    }
}
