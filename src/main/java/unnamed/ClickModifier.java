package unnamed;

/** Stands in for the UI library's clickable element. */
public final class ClickModifier implements bg0 {
    public final boolean enabled;
    public final Producer onClick;

    public ClickModifier(boolean enabled, Producer onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
