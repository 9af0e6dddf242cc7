package unnamed;

import android.graphics.Paint;

/** Stands in for the UI library's SolidColor brush: a Compose-packed colour. */
public class FillShader implements FillSource {
    public final long color;

    public FillShader(long color) {
        this.color = color;
    }

    /** The colour with its alpha scaled by alpha. */
    @Override
    public void applyTo(Paint paint, float alpha) {
        int argb = ColorMath.toArgb(color);
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * alpha));
    }
}
