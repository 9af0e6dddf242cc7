package unnamed;

/** Stands in for the UI library's KeyboardOptions; the mask says which options took their default (bit 2 clear: a number keyboard). */
public final class KeyboardSpec {
    public final int mask;

    public KeyboardSpec(int mask) {
        this.mask = mask;
    }
}
