/*
 * Composes the land overlay card as one custom View and paints it from the latest content object.
 * invoke reads the colour scheme, creates or reuses the View, tags it with this object and
 * invalidates it; the View's onDraw then calls draw, which projects each ring, packet and the
 * centre through toPackedOffset with the stored bounds. Offsets come back packed, x in the high 32
 * bits and y in the low 32, as float bits.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import java.util.List;

/**
 * The land overlay card's content: a canvas 220 dp high across the card, drawing the land rings
 * near the centre, a dot for each packet and a ring on the centre.
 */
public final class LandOverlayContent implements TripleFunction {
    public final List packets;
    public final double minLon;
    public final double maxLon;
    public final double maxLat;
    public final double minLat;
    public final List rings;
    public final GeoArea centre;
    public final int radiusKm;
    /**
     * Filled by invoke; draw reads it, so a draw needs an invoke on this object first.
     */
    private AppConfig scheme;

    public LandOverlayContent(List packets, double minLon, double maxLon, double maxLat, double minLat, List rings,
            GeoArea centre, int radiusKm) {
        this.packets = packets;
        this.minLon = minLon;
        this.maxLon = maxLon;
        this.maxLat = maxLat;
        this.minLat = minLat;
        this.rings = rings;
        this.centre = centre;
        this.radiusKm = radiusKm;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        scheme = (AppConfig) composer.consume(AppConfigLocal.key);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(context -> new View(context) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    // Takes the width offered and a fixed 220 dp height, whatever heightSpec says.
                    setMeasuredDimension(MeasureSpec.getSize(widthSpec), LayoutNode.px(220.0F));
                }

                @Override
                protected void onDraw(Canvas canvas) {
                    ((LandOverlayContent) getTag()).draw(new DrawScope(canvas, getWidth(), getHeight()));
                }
            });
        } else {
            composer.useNode();
        }
        View canvas = composer.currentNode();
        // A reused View keeps the object that created it, so the tag points onDraw at this one;
        // invalidate then repaints with the new data.
        canvas.setTag(this);
        canvas.invalidate();
        NodeParams.apply(canvas, Colors.fillWidth);
        composer.end(true);
        return EffectDispatcher.INSTANCE;
    }

    private long at(DrawScope scope, double lat, double lon) {
        return AprsMapScreenKt.toPackedOffset(minLon, maxLon, scope, maxLat, minLat, lat, lon);
    }

    public void draw(DrawScope scope) {
        for (Object ring : rings) {
            Path path = new Path();
            for (Object point : (List) ring) {
                long offset = at(scope, ((Coord) point).lat, ((Coord) point).lon);
                float x = Float.intBitsToFloat((int) (offset >> 32));
                float y = Float.intBitsToFloat((int) offset);
                // The first point moves to the start; later ones add lines, and close joins back
                // to the first.
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            scope.drawPath(path, scheme.outlineVariant);
        }
        // Packet dot radius of 3 dp, so 9 px at density 3.
        float dot = LayoutNode.px(3.0F);
        for (Object packet : packets) {
            long offset = at(scope, ((AprsPacket) packet).lat, ((AprsPacket) packet).lon);
            scope.drawCircle(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset), dot,
                    scheme.primary);
        }
        long offset = at(scope, centre.lat, centre.lon);
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        // A 6 dp tertiary disc under a 3 dp disc leaves a 3 dp wide ring marking the centre.
        scope.drawCircle(x, y, dot * 2.0F, scheme.tertiary);
        scope.drawCircle(x, y, dot, scheme.surfaceContainerHighest);
    }
}
