package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stands in for the UI library's pointerInput modifier: its node's touch events go to the handler. */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        NodeModifier element = view -> view.setOnTouchListener((touched, event) -> handler.invoke(event));
        return modifier.then(element);
    }
}
