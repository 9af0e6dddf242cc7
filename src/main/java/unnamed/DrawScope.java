package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Stands in for the UI library's DrawScope: drawing on an Android Canvas of a given size. */
public class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** The size, packed: width float bits << 32 | height float bits. */
    public long d() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    private static Paint fill(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorMath.toArgb(color));
        return paint;
    }

    public void drawPath(Path path, long color) {
        canvas.drawPath(path, fill(color));
    }

    public void drawCircle(float x, float y, float radius, long color) {
        canvas.drawCircle(x, y, radius, fill(color));
    }
}
