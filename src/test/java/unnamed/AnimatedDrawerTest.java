/*
 * Draws into a 20 by 20 bitmap through a CanvasScope whose content lambda fills it blue, then
 * reads pixels back. The checks cover AnimatedDrawer painting its rectangle over that content and
 * DrawOps.drawRect honouring alpha and outline style.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedDrawerTest {
    private final Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    private final CanvasScope scope = new CanvasScope(new Canvas(bitmap), 20f, 20f, s -> {
        ((DrawScope) s).canvas.drawColor(Color.BLUE);
        return null;
    });

    /**
     * Packs two floats into one long, first in the high 32 bits; the mask stops a negative low int
     * from sign-extending over the high half.
     */
    private static long pair(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    private static FillShader solid(int argb) {
        return new FillShader(ColorMath.fromArgb(argb & 0xffffffffL));
    }

    @Test
    public void drawsTheRectangleOverTheContent() {
        AnimatedDrawer drawer = new AnimatedDrawer(solid(Color.RED), pair(5f, 5f), pair(10f, 10f),
                new OutlineStyle(false, 0f));
        assertSame(EffectDispatcher.INSTANCE, drawer.apply(scope));
        // Pixel (10,10) lies inside the rectangle and turns red; (2,10) and (10,17) fall outside
        // and keep the blue content.
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(2, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 17));
    }

    @Test
    public void drawRectTakesAlphaWithoutMaskAndStrokes() {
        scope.drawContent();
        // Alpha 0 leaves the blue content untouched.
        DrawOps.drawRect(scope, solid(Color.RED), pair(0f, 0f), pair(10f, 20f), 0f, new OutlineStyle(false, 0f), 0);
        assertEquals(Color.BLUE, bitmap.getPixel(5, 5));

        // With the outline flag and width 2 only the border is painted: edge pixel (2,10) turns
        // red while the centre (10,10) stays blue.
        DrawOps.drawRect(scope, solid(Color.RED), pair(2f, 2f), pair(16f, 16f), 1f, new OutlineStyle(true, 2f), 0);
        assertEquals(Color.RED, bitmap.getPixel(2, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
    }
}
