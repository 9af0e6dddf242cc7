/*
 * Serves two roles, chosen by the constructor. The one-argument form is a label that shows its
 * text. The two-argument form is SectionTitle's rerun block, keeping the changed flags to pass
 * back.
 */
package unnamed;

/** A label content lambda showing its text, and SectionTitle's restart block, merged by R8. */
public final class TextContent implements SuspendAction {
    public final String text;
    public final int changed;
    public final boolean restart;

    public TextContent(String text) {
        this.text = text;
        this.changed = 0;
        this.restart = false;
    }

    public TextContent(String text, int changed) {
        this.text = text;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (restart) {
            // changed | 1 sets the force bit, so SectionTitle recomposes on rerun rather than
            // skipping.
            OhmsLawKt.SectionTitle(text, (UiComposer) composer, changed | 1);
        } else {
            // The label passes no modifier, colour, size or style of its own.
            TextViews.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 262142);
        }
        return EffectDispatcher.INSTANCE;
    }
}
