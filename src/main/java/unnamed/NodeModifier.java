package unnamed;

import android.view.View;

/** A modifier element that acts on its node's View directly (drawing, pointer input, background). */
public interface NodeModifier extends bg0 {
    void applyTo(View view);
}
