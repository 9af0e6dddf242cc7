/** Stands in for the UI library's PointerInputEventHandler: here it is handed each touch event of its node. */
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;

public interface PointerInputEventHandler {
    /** True when the handler takes the event (and so the gesture that follows a down). */
    boolean invoke(MotionEvent event);
}
