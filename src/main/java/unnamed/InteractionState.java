package unnamed;

import java.util.ArrayList;

/** Stands in for the UI library's MutableInteractionSource: the interactions started and not yet ended. */
public final class InteractionState {
    public final ArrayList<Object> active = new ArrayList<>();

    /** Emits an interaction's start (started) or its stop or cancel. */
    public void emit(Object interaction, boolean started) {
        if (started) {
            active.add(interaction);
        } else {
            active.remove(interaction);
        }
    }
}
