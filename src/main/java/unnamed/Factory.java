package unnamed;

import java.util.UUID;

/** The app's no-argument lambdas, merged by R8 and told apart by variant. */
public final class Factory implements t00 {
    public final int variant;

    public Factory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1:
                return UUID.randomUUID().toString();
            case 3:
                return new MutableIntState(100);
            case 19:
                return new ThemeState();
            case 25:
                return StateFactory.mutableOf(false);
            default:
                // 2, 4, 5: the APRS screen's locator, filter and message; 26 to 29: the four Ohm's law fields.
                return StateFactory.mutableOf("");
        }
    }
}
