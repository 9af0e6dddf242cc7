package unnamed;

import android.graphics.Canvas;

/** Stands in for the UI library's ContentDrawScope: a DrawScope that can draw the content it decorates. */
public final class CanvasScope extends DrawScope {
    public final ActionLambda content;

    public CanvasScope(Canvas canvas, float width, float height, ActionLambda content) {
        super(canvas, width, height);
        this.content = content;
    }

    /** Calls the content drawing with this scope. */
    public void drawContent() {
        content.invoke(this);
    }
}
