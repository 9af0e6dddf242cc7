package unnamed;

/** Stands in for the UI library's DialogProperties; the mask says which took their default (dismiss on back and outside tap). */
public final class DialogOptions {
    public final int mask;

    public DialogOptions(int mask) {
        this.mask = mask;
    }
}
