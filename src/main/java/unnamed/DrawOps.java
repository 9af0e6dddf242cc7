package unnamed;

import android.graphics.Paint;

/** Stands in for the UI library's DrawScope drawing calls with default masks. */
public final class DrawOps {
    private DrawOps() {
    }

    /** drawRect with a brush; offsets and sizes pack two floats in a long. Mask bit 3: alpha takes its default 1. */
    public static void drawRect(DrawScope scope, FillSource brush, long topLeft, long size, float alpha, OutlineStyle style,
            int mask) {
        if ((mask & 8) != 0) {
            alpha = 1f;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, alpha);
        style.applyTo(paint);
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        scope.canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint);
    }
}
