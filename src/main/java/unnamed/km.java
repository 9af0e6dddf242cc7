package unnamed;

import android.content.Context;
import android.view.View;

/** Stands in for the UI library's layout node constructor (minified name of {@link NodeFactory}): makes a {@link LayoutNode}. */
public final class km implements NodeFactory {
    @Override
    public View create(Context context) {
        return new LayoutNode(context);
    }
}
