package unnamed;

/** The four solved values and a note naming the formulas used. */
public final class OhmsResult {
    public final double voltage;
    public final double current;
    public final double resistance;
    public final double power;
    public final String note;

    public OhmsResult(double voltage, double current, double resistance, double power, String note) {
        this.voltage = voltage;
        this.current = current;
        this.resistance = resistance;
        this.power = power;
        this.note = note;
    }
}
