package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for androidx's MutableCreationExtras: values by key. */
public final class CreationExtras {
    public final Map values = new HashMap();
}
