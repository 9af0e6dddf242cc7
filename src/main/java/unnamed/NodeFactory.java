package unnamed;

import android.content.Context;
import android.view.View;

/** Stands in for the UI library's node constructor: makes the View of a new node group. */
public interface NodeFactory {
    View create(Context context);
}
