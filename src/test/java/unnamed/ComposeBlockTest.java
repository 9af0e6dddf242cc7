/*
 * Checks several ComposeBlock behaviours, each chosen by the constructor's first number: an item
 * collector (2), an animated colour (3), a typeface span (4) and drag input (5). The UI cases
 * compose into one shared UiComposer, and column returns the view of a single column node carrying
 * the given modifier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeBlockTest {
    private final UiComposer composer = new UiComposer(RuntimeEnvironment.getApplication());

    /** Composes one column node with this modifier; returns its View. */
    private View column(Object[] modifier) {
        // The array element is read inside the content lambda, so replacing it and calling
        // recompose applies the new modifier.
        composer.setContent((c, changed) -> {
            Layouts.startLayout(composer, new ScrollBehavior(new PaddingSpec(0.0F, new Check(0))), (ModifierChain) modifier[0]);
            composer.end(true);
            return EffectDispatcher.INSTANCE;
        });
        return composer.root.getChildAt(0);
    }

    @Test
    public void collectorRendersItsItemsInOrderOncePerPass() {
        // The lambda adds two text items to the collector, and they become the children of one
        // list node.
        ComposeBlock block = new ComposeBlock(2, (ActionLambda) items -> {
            ((ItemCollector) items).items.add(new TextContent("first"));
            return ((ItemCollector) items).items.add(new TextContent("second"));
        }, new RenderSpec(yf0.a, 4.0F));
        composer.setContent((c, changed) -> block.invoke(null, c, 0));
        // A second pass must rebuild rather than append, still leaving exactly two children.
        composer.recompose();
        LayoutNode list = (LayoutNode) composer.root.getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals("first", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void animatedColourFollowsItsTarget() {
        MutableValue target = new MutableValue(new ColorValue(ColorMath.fromArgb(0xFFFF0000L)));
        // The modifier reads the animated value on each update and paints it as the background.
        ActionLambda background = reader -> (NodeModifier) view -> view.setBackgroundColor(
                ColorMath.toArgb(((ColorValue) ((Producer) reader).invoke()).packed));
        View view = column(new Object[] {new ComposedModifier(new ComposeBlock(3, (Action) target::getValue, background))});
        assertEquals(0xFFFF0000, ((ColorDrawable) view.getBackground()).getColor());
        target.setValue(new ColorValue(ColorMath.fromArgb(0xFF0000FFL)));
        // 50 ms of main-looper time is expected to carry the colour all the way to the new blue
        // target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0xFF0000FF, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void typefaceSpanResolvesFamilyWeightStyleAndSynthesis() {
        SpannableString text = new SpannableString("CQ CQ DE X0ABC");
        SpanBuilder builder = new SpanBuilder(new TypefaceCache(new FontResolver()));
        // Each block puts a typeface span for its style over the given character range, here 0 to
        // 5.
        new ComposeBlock(4, text, builder).invoke(new SpanStyleData(new FontFamilyRef("serif"), FontThickness.strong,
                new FontSlant(1), null), 0, 5);
        new ComposeBlock(4, text, builder).invoke(new SpanStyleData(null, FontThickness.strong, new FontSlant(1),
                new SynthesisMode(0)), 6, 8);
        new ComposeBlock(4, text, builder).invoke(new SpanStyleData(null, null, null, null), 9, 14);
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(3, spans.length);
        assertEquals(5, text.getSpanEnd(spans[0]));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
        // the span.
        assertEquals(33, text.getSpanFlags(spans[0]));
        Typeface serif = spans[0].typeface;
        assertTrue(serif.isItalic() && serif.getWeight() == 700);
        // With no family and synthesis mode 0, the bold and italic requests do not show in the
        // span's typeface, which stays upright at weight 400.
        assertTrue(!spans[1].typeface.isItalic() && spans[1].typeface.getWeight() == 400);
        assertTrue(!spans[2].typeface.isItalic() && spans[2].typeface.getWeight() == 400);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and meta state are both 0; only the action and the position vary between
        // calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void pointerInputDragsEmitsAndCancelsWhenItsKeyChanges() {
        List<Float> moves = new ArrayList<>();
        InteractionState source = new InteractionState();
        Object[] modifier = {new ComposedModifier(new ComposeBlock(5, (DragHandler) (dx, dy) -> moves.add(dy), source))};
        View view = column(modifier);
        // The 15-pixel move starts the drag and records one active interaction in source. Each
        // move's dy goes to the handler, giving 15 and then 5.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10, 25);
        assertEquals(1, source.active.size());
        touch(view, MotionEvent.ACTION_MOVE, 10, 30);
        touch(view, MotionEvent.ACTION_UP, 10, 30);
        assertEquals(List.of(15.0F, 5.0F), moves);
        assertEquals(0, source.active.size());

        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10, 20);
        assertEquals(1, source.active.size());
        // Swapping in a block with a new InteractionState and recomposing cancels the drag still
        // held in the old source.
        modifier[0] = new ComposedModifier(new ComposeBlock(5, (DragHandler) (dx, dy) -> moves.add(dy), new InteractionState()));
        composer.recompose();
        assertEquals(0, source.active.size());
    }
}
