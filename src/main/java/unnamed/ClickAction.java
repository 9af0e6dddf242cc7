package unnamed;

import org.json.JSONObject;

/** The home screen's row click: variant 14 opens the row's tool by setting the open-screen state to its route. */
public final class ClickAction implements t00 {
    public final JSONObject row;
    public final StateValue open;

    public ClickAction(int variant, JSONObject row, StateValue open) {
        this.row = row;
        this.open = open;
    }

    @Override
    public Object invoke() {
        open.setValue(row.optString("route"));
        return EffectDispatcher.INSTANCE;
    }
}
