/*
 * Draw callback that casts its argument to a canvas scope, has the scope draw its own content
 * first, then passes the stored fill, start and end values and outline style to DrawOps.drawRect
 * so that shape lands on top.
 */
package unnamed;

public final class AnimatedDrawer implements ActionLambda {
    public final FillSource source;
    public final long startValue;
    public final long endValue;
    public final OutlineStyle spec;

    public AnimatedDrawer(FillShader source, long startValue, long endValue, OutlineStyle spec) {
        this.source = source;
        this.startValue = startValue;
        this.endValue = endValue;
        this.spec = spec;
    }

    @Override
    public final Object apply(Object target) {
        CanvasScope builder = (CanvasScope) target;
        builder.drawContent();
        DrawOps.drawRect(builder, source, startValue, endValue, 0.0F, spec, 104);
        return EffectDispatcher.INSTANCE;
    }
}
