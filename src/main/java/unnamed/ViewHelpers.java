package unnamed;

import android.content.Context;
import android.os.Process;

/** Stands in for the UI library's clickable and aspectRatio modifiers and androidx's checkSelfPermission, merged by R8. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 set means enabled defaults to true. */
    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, Object label, Producer onClick, int mask) {
        return modifier.then(new ClickModifier((mask & 1) != 0 || enabled, onClick));
    }

    public static ModifierChain sized(ModifierChain modifier, float ratio) {
        return modifier.then(new AspectModifier(ratio));
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
