package unnamed;

import java.util.Map;

/** Stands in for the UI library's CompositionLocalMap (minified name of {@link CompositionPoint}). */
public final class op0 extends CompositionPoint {
    public op0(Map<LocalKey, Object> values) {
        super(values);
    }
}
