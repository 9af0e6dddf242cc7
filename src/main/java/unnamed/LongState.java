/*
 * Holds a long and notes whether it was read while composing; a later set to a different value
 * then calls UiComposer.invalidateAll, while equal or unobserved writes trigger nothing.
 */
package unnamed;

/** Stands in for the UI library's MutableLongState. */
public final class LongState {
    private volatile long value;
    private volatile boolean read;

    public LongState(long value) {
        this.value = value;
    }

    public long get() {
        if (UiComposer.isComposing()) {
            read = true;
        }
        return value;
    }

    public void set(long value) {
        if (this.value != value) {
            this.value = value;
            if (read) {
                UiComposer.invalidateAll();
            }
        }
    }
}
