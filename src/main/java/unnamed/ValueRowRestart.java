/*
 * Restart block for ValueRow. It captures ValueRow's arguments and changed flags and, on invoke,
 * recomposes ValueRow with the composer it is given.
 */
package unnamed;

/** ValueRow's restart block. */
public final class ValueRowRestart implements SuspendAction {
    public final String head;
    public final String value;
    public final ModifierChain modifier;
    public final ActionLambda onChange;
    public final int changed;

    public ValueRowRestart(String head, String value, ModifierChain modifier, ActionLambda onChange, int changed) {
        this.head = head;
        this.value = value;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit for the rerun. The second argument is ignored.
        OhmsLawKt.ValueRow(head, value, modifier, onChange, (UiComposer) composer, changed | 1);
        return EffectDispatcher.INSTANCE;
    }
}
