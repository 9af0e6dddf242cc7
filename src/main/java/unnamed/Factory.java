package unnamed;

/** The app's no-argument lambdas, merged by R8 and told apart by variant. */
public final class Factory implements t00 {
    public final int variant;

    public Factory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 19:
                return new ThemeState();
            case 25:
                return StateFactory.mutableOf(false);
            default:
                // 26 to 29: the four Ohm's law fields.
                return StateFactory.mutableOf("");
        }
    }
}
