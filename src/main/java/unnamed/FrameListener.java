/*
 * Context element whose single callback receives a frame time in nanoseconds.
 */
package unnamed;

public interface FrameListener extends ContextElement {
    void onFrame(long timeNanos);
}
