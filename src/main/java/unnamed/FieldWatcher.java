/*
 * Forwards each completed edit of a text field, as a String, to onChange unless muted is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands a text field's edits to its current change handler. */
public final class FieldWatcher implements TextWatcher {
    public ActionLambda onChange;
    /**
     * While true, edits are dropped; otherwise onChange must be non-null whenever the text
     * changes.
     */
    public boolean muted;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!muted) {
            onChange.invoke(text.toString());
        }
    }
}
