package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's EmptyList. */
public final class cw {
    public static final List e = Collections.emptyList();

    private cw() {
    }
}
