/*
 * Holds the four input states of the Ohm's law form and, when run as a click action, sets each of
 * them to an empty string.
 */
package unnamed;

/** Empties the four Ohm's law fields. */
public final class ClearInputs implements t00 {
    public final StateValue voltage;
    public final StateValue current;
    public final StateValue resistance;
    public final StateValue power;

    public ClearInputs(StateValue voltage, StateValue current, StateValue resistance, StateValue power) {
        this.voltage = voltage;
        this.current = current;
        this.resistance = resistance;
        this.power = power;
    }

    @Override
    public Object invoke() {
        // The fields are cleared one by one, voltage first, to "" rather than null; no other state
        // is touched.
        voltage.setValue("");
        current.setValue("");
        resistance.setValue("");
        power.setValue("");
        return EffectDispatcher.INSTANCE;
    }
}
