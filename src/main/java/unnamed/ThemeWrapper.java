package unnamed;

/** Stands in for the UI library's MaterialTheme, with the preview's one content (the Ohm's law screen) folded in by R8. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    /** Provides the colour scheme and typography (the current ones where null) and shows the Ohm's law screen. */
    public static void provide(AppConfig colors, Object shapes, ThemeState typography, UiComposer composer, int changed) {
        composer.startRestartGroup(-1728379392);
        AppConfig scheme = colors != null ? colors : (AppConfig) composer.consume(AppConfigLocal.key);
        ThemeState type = typography != null ? typography : (ThemeState) composer.consume(ThemeLocals.typography);
        composer.provide(() -> OhmsLawKt.OhmsLawContent(0, composer), AppConfigLocal.key, scheme,
                ThemeLocals.typography, type);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (SuspendAction) (c, ignored) -> {
                provide(colors, shapes, typography, (UiComposer) c, changed | 1);
                return EffectDispatcher.INSTANCE;
            };
        }
    }
}
