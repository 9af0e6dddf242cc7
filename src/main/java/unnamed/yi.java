/*
 * Holds fixed text labels for the screen and forwards composable-lambda, button, effect and list
 * calls to ComposerUtils, mostly unchanged. d and l both build buttons, but through different
 * ComposerUtils methods, and w returns its builder as the finished list.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for the UI library's composable-lambda, effect and button helpers and Kotlin's listOf
 * and ListBuilder.build (minified names of {@link ComposerUtils}), beside the APRS screen's labels.
 */
public final class yi {
    /**
     * Built once when the class loads and shared by every caller, so each label is a single
     * TextContent instance.
     */
    public static final Object c = new TextContent("Locator");
    public static final Object d = new TextContent("Use my location");
    public static final Object e = new TextContent("Start");
    public static final Object f = new TextContent("Stop");
    public static final Object g = new TextContent("Filter");
    public static final Object h = new TextContent("Open aprs.fi");
    public static final Object i = new TextContent("APRS-IS servers");

    private yi() {
    }

    public static Object R(int key, Object block, UiComposer composer) {
        return ComposerUtils.lambda(key, block, composer);
    }

    /** Button; mask bit 2: enabled takes its default (true). */
    public static void d(t00 onClick, bg0 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, UiComposer composer, int changed, int mask) {
        // Only a false flag, onClick, modifier, enabled, content and mask reach buttonOf; shape,
        // colors, elevation, border, contentPadding and changed are not passed on.
        ComposerUtils.buttonOf(false, onClick, modifier, enabled, content, composer, mask);
    }

    public static void l(t00 onClick, bg0 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, UiComposer composer, int changed, int mask) {
        ComposerUtils.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed,
                mask);
    }

    public static void i(Object key, e10 effect, UiComposer composer) {
        ComposerUtils.disposableEffect(key, effect, composer);
    }

    public static void k(SuspendAction block, UiComposer composer, Object key) {
        ComposerUtils.launchedEffect(block, composer, key);
    }

    public static List M(Object[] values) {
        return ComposerUtils.listOfValues(values);
    }

    /**
     * The builder is itself an ArrayList, so it is returned as is rather than copied, and later
     * changes to it show in the result.
     */
    public static List w(qc0 builder) {
        return builder;
    }
}
