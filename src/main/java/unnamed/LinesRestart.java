/*
 * invoke calls FormulaList again with the stored lines and the composer it is given, OR-ing 1 into
 * the saved changed flags; its second argument is ignored.
 */
package unnamed;

import java.util.List;

/** FormulaList's restart block. */
public final class LinesRestart implements SuspendAction {
    public final int changed;
    public final int variant;
    public final List lines;

    public LinesRestart(int changed, int variant, List lines) {
        this.changed = changed;
        this.variant = variant;
        this.lines = lines;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OhmsLawKt.FormulaList(lines, (UiComposer) composer, changed | 1);
        return EffectDispatcher.INSTANCE;
    }
}
