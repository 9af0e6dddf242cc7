/*
 * Shows composed content in an Android Dialog for as long as the host stays remembered at its
 * composition position. dialog() remembers one DialogHost per position, refreshes its onDismiss on
 * each pass, and composes the content under the host's root node; onRemembered shows the window
 * and onForgotten dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** Stands in for the UI library's Dialog: an android.app.Dialog shown while remembered; cancelling it calls onDismiss. */
public final class DialogHost implements RememberObserver {
    private static final int KEY = 1917;
    public final Dialog dialog;
    public final LayoutNode root;
    public Producer onDismiss;

    public DialogHost(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LayoutNode(context);
        dialog.setContentView(root);
        // The listener reads onDismiss at the moment the user cancels, so the value set by the
        // latest composition is the one called.
        dialog.setOnCancelListener(d -> onDismiss.invoke());
    }

    public static void dialog(Producer onDismiss, DialogOptions options, Object content, UiComposer composer) {
        composer.startGroup(KEY);
        Object host = composer.rememberedValue();
        if (host == ComposerEmpty.VALUE) {
            host = new DialogHost(composer.context);
            composer.updateRememberedValue(host);
        }
        DialogHost dialogHost = (DialogHost) host;
        dialogHost.onDismiss = onDismiss;
        composer.startNode();
        if (composer.inserting) {
            // The node inserted here is the host's own root, which is already the dialog's content
            // view.
            composer.createNode(context -> dialogHost.root);
        } else {
            composer.useNode();
        }
        composer.detachNode();
        ComposerUtils.invokeContent(content, null, composer, 0);
        composer.end(true);
        composer.end(false);
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }
}
