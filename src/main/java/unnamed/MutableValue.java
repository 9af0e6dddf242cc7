package unnamed;

import java.util.Objects;

/** Stands in for the UI library's MutableState: a write that changes a value read in composition schedules one recomposition. */
public class MutableValue implements StateValue {
    private volatile Object value;
    private volatile boolean read;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (UiComposer.isComposing()) {
            read = true;
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            if (read) {
                UiComposer.invalidateAll();
            }
        }
    }
}
