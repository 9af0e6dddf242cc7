package unnamed;

/** Stands in for the UI library's LocalTypography: a local whose default is made once by its factory. */
public final class ThemeHolder extends LocalKey {
    private Object made;

    public ThemeHolder(Producer defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public Object defaultValue() {
        if (made == null) {
            made = super.defaultValue();
        }
        return made;
    }
}
