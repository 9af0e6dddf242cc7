package unnamed;

import android.graphics.Paint;

/** Stands in for the UI library's DrawStyle: Fill, or Stroke with a width. */
public final class OutlineStyle {
    public final boolean stroke;
    public final float width;

    public OutlineStyle(boolean stroke, float width) {
        this.stroke = stroke;
        this.width = width;
    }

    public void applyTo(Paint paint) {
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(width);
    }
}
