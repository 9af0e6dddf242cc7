package unnamed;

import java.util.Map;

/** Stands in for the UI library's CompositionLocalMap: the locals provided where a node is. */
public class CompositionPoint {
    public final Map<LocalKey, Object> values;

    public CompositionPoint(Map<LocalKey, Object> values) {
        this.values = values;
    }
}
