package unnamed;

import java.util.ArrayList;

/** Stands in for the UI library's lazy list scope: collects item content lambdas, then composes them in order. */
public final class ItemCollector {
    public final ArrayList<Object> items = new ArrayList<>();

    /** A column laid out as spec says, holding each item once, each in its own group keyed by position. */
    public void render(RenderSpec spec, UiComposer composer, int changed) {
        Layouts.startLayout(composer, new ScrollBehavior(new PaddingSpec(spec.spacing, new Check(0))), spec.modifier);
        for (int index = 0; index < items.size(); index++) {
            composer.startGroup(index);
            ComposerUtils.invokeContent(items.get(index), null, composer, 0);
            composer.endGroup(false);
        }
        composer.end(true);
    }
}
