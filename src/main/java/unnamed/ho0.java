package unnamed;

/** Stands in for the UI library's MutableIntState. */
public final class ho0 {
    private volatile int value;
    private volatile boolean read;

    public ho0(int value) {
        this.value = value;
    }

    public int g() {
        if (UiComposer.isComposing()) {
            read = true;
        }
        return value;
    }

    public void h(int value) {
        if (this.value != value) {
            this.value = value;
            if (read) {
                UiComposer.invalidateAll();
            }
        }
    }
}
