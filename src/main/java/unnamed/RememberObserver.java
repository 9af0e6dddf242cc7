package unnamed;

/** Stands in for the UI library's RememberObserver: a remembered value told when it enters and leaves the slots. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
