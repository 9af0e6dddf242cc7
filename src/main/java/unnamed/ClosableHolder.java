/*
 * Keeps a listener and, on close, reports false to it through update.
 */
package unnamed;

public final class ClosableHolder {
    public final Listener listener;

    public ClosableHolder(HolderOwner owner, Listener callback) {
        this.listener = callback;
    }

    public final void close() {
        listener.update(false);
    }
}
