package unnamed;

/** Stands in for the UI-library callback that a ClosableHolder tells on close. */
public interface Listener {
    void update(boolean value);
}
