package unnamed;

import java.util.ArrayList;

/** Stands in for Kotlin's ListBuilder (buildList); {@link yi#w} builds it. */
public final class qc0 extends ArrayList<Object> {
    public qc0(int capacity) {
        super(capacity);
    }
}
