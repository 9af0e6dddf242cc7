package unnamed;

import android.widget.ImageView;

/** Stands in for the UI library's painterResource result (a drawable resource) and its Image: an ImageView node. */
public final class ImagePainter {
    public final int resId;

    public ImagePainter(int resId) {
        this.resId = resId;
    }

    /** Image with the default alignment, content scale (fit) and alpha. */
    public static void image(ImagePainter painter, String description, ModifierChain modifier, UiComposer composer) {
        ModifierChain resolved = ComposeHelper.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ImageView::new);
        } else {
            composer.useNode();
        }
        ImageView view = (ImageView) composer.currentNode();
        if (composer.changed(painter.resId)) {
            view.setImageResource(painter.resId);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        view.setContentDescription(description);
        NodeParams.apply(view, resolved);
        composer.end(true);
    }
}
