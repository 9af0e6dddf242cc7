package unnamed;

/** Stands in for the UI library's FontSynthesis: bit 1 lets weight be synthesized, bit 2 style; 65535 all. */
public final class SynthesisMode {
    public final int value;

    public SynthesisMode(int value) {
        this.value = value;
    }
}
