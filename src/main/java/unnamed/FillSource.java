package unnamed;

import android.graphics.Paint;

/** Stands in for the UI library's Brush. */
public interface FillSource {
    void applyTo(Paint paint, float alpha);
}
