/*
 * Holds an int and notes whether getIntValue ran while composing; setIntValue with a new value
 * calls UiComposer.invalidateAll only after such a read, so equal or unobserved writes cause no
 * recomposition.
 */
package unnamed;

/** Stands in for the UI library's MutableIntState. */
public final class MutableIntState {
    private volatile int value;
    private volatile boolean read;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        if (UiComposer.isComposing()) {
            read = true;
        }
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            if (read) {
                UiComposer.invalidateAll();
            }
        }
    }
}
