package unnamed;

/** Stands in for Kotlin's Intrinsics and the UI library's clickable, beside the home screen's fixed row content, merged by R8. */
public class ObjectUtil {
    public static final Object fixedRowContent = new RowContent("APRS live positions",
            "Stations heard near a locator, live from APRS-IS.");

    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, Object label, Producer onClick, int mask) {
        return ViewHelpers.clickable(modifier, enabled, label, onClick, mask);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
