package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer-input modifier's drag detection: a move after a down starts a drag (its start
 * interaction pending and emitted), each move goes to the current handler, and up or cancel ends it.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final StateValue pending;
    public final InteractionState source;
    public final StateValue handler;
    private float lastX;
    private float lastY;

    public PointerHandler(CoroutineScopeRef scope, StateValue pending, InteractionState source, StateValue handler) {
        this.pending = pending;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public boolean invoke(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (pending.getValue() == null) {
                    Object start = new Object();
                    pending.setValue(start);
                    source.emit(start, true);
                }
                ((DragHandler) handler.getValue()).onDrag(event.getX() - lastX, event.getY() - lastY);
                break;
            default:
                if (pending.getValue() != null) {
                    source.emit(pending.getValue(), false);
                    pending.setValue(null);
                }
                return true;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
