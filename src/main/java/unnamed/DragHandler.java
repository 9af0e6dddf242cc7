package unnamed;

/** Stands in for the UI library's drag callback: told each move of a drag, in pixels. */
public interface DragHandler {
    void onDrag(float dx, float dy);
}
