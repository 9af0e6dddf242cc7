/*
 * Drives a root TransitionState with one child through seek, setTarget, animateTo and composed
 * Content; the root owns a 1 s TransitionAnimation and the child a 2 s one. Each test checks
 * animation values, segment objects and what each owner commits. Robolectric supplies the main
 * looper that the composition test advances. JUnit builds new fields for each test, so each test
 * starts at value 0 with no seek under way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionStateTest {
    /**
     * Durations and frame times are in nanoseconds; MS is one millisecond.
     */
    private static final long MS = 1_000_000L;
    /**
     * A nonzero start shows that seek times are measured from the first frame.
     */
    private static final long START = 90_000 * MS;
    private final TransitionState root = new TransitionState(new TransitionSource(0f), null, "root");
    private final TransitionState child = new TransitionState(new TransitionSource(0f), root, "child");
    private final TransitionAnimation rootAnim = animation(root, 1000 * MS);
    private final TransitionAnimation childAnim = animation(child, 2000 * MS);

    {
        // With the child listed under the root, the tests expect the root's duration, seek and
        // commit to cover the child too.
        root.children.add(child);
    }

    /**
     * The duration and seek checks need the animation registered on its transition; each call adds
     * another animation.
     */
    private static TransitionAnimation animation(TransitionState transition, long duration) {
        TransitionAnimation animation = new TransitionAnimation(transition, duration);
        transition.transitions.add(animation);
        return animation;
    }

    /**
     * Reads the owner's running flag, which can differ from isRunning(): after animateTo the flag
     * is false while isRunning() is true.
     */
    private static boolean running(TransitionState t) {
        return (Boolean) t.owner.runningFlag.getValue();
    }

    @Test
    public void durationIsTheLongestInTheTree() {
        // A second 1.5 s root animation still gives 2000 ms, taken from the child, so the result
        // is the longest animation in the tree, not a sum.
        animation(root, 1500 * MS);
        assertEquals(2000 * MS, root.getDuration());
        assertEquals(0L, new TransitionState(new TransitionSource(0f), null, "x").getDuration());
    }

    @Test
    public void seekInterpolatesThenFinishesAndCommits() {
        root.setTarget(100f);
        child.setTarget(10f);
        // Frame times count from the first seek, whatever the clock read then.
        root.seek(START, false);
        assertEquals(0f, rootAnim.value.getValue());
        // Half of 1000 ms takes the root from 0 to 50 of its target 100; the child's 2000 ms run
        // to 10 is a quarter done, giving 2.5.
        root.seek(START + 500 * MS, false);
        assertEquals(50f, rootAnim.value.getValue());
        assertEquals(2.5f, childAnim.value.getValue());
        assertTrue(running(root));
        assertEquals(START, root.seekTime.get());

        // The root's own animation is done, the child is not: nothing commits yet.
        root.seek(START + 1000 * MS, false);
        assertTrue((Boolean) rootAnim.finished.getValue());
        assertEquals(0f, root.owner.currentValue.getValue());

        // With the child done too, both owners take their targets and seekTime returns to
        // Long.MIN_VALUE, which means no seek.
        root.seek(START + 2000 * MS, false);
        assertEquals(100f, root.owner.currentValue.getValue());
        assertEquals(10f, child.owner.currentValue.getValue());
        assertEquals(Long.MIN_VALUE, root.seekTime.get());
        assertEquals(Long.MIN_VALUE, child.seekTime.get());
        assertFalse(running(root));

        // A new target restarts finished animations from their values; forward jumps to the end.
        root.setTarget(40f);
        // Only the root's target changes; its animation restarts from 100 and ends at 40.
        root.seek(0, true);
        assertEquals(40f, rootAnim.value.getValue());
        assertEquals(40f, root.owner.currentValue.getValue());
    }

    @Test
    public void setTargetStartsASegmentOnlyForANewState() {
        // Setting the value already held keeps the idle segment object.
        Segment idle = root.getSegment();
        root.setTarget(0f);
        assertSame(idle, root.getSegment());
        assertFalse((Boolean) root.seeking.getValue());

        rootAnim.finished.setValue(true);
        root.setTarget(100f);
        assertEquals(0f, root.getSegment().initial);
        assertEquals(100f, root.getSegment().target);
        assertTrue((Boolean) root.seeking.getValue());
        assertFalse((Boolean) rootAnim.finished.getValue());

        // A lagging owner is moved to the old target; during a seek, seeking stays down.
        root.seek(10 * MS, false);
        // The seek left the owner at 0 with the segment aimed at 100, so retargeting to 60 first
        // commits 100.
        root.setTarget(60f);
        assertEquals(100f, root.owner.currentValue.getValue());
        assertEquals(100f, root.getSegment().initial);
        assertFalse((Boolean) root.seeking.getValue());
    }

    @Test
    public void animateToStartsARunningSegmentAndRetargetsRunningChildren() {
        child.animateTo(0f, 10f);
        child.seek(0, false);
        child.seek(2000 * MS, false);
        assertTrue((Boolean) childAnim.finished.getValue());

        // The owner takes 20 and currentState takes 80 at once, before any frame.
        root.animateTo(20f, 80f);
        assertTrue(root.isRunning());
        assertEquals(20f, root.owner.currentValue.getValue());
        assertEquals(80f, root.currentState.getValue());
        assertFalse(running(root));
        // The running child was re-targeted with its own pair, which resets its animation.
        assertFalse((Boolean) childAnim.finished.getValue());
        root.seek(0, false);
        // 500 ms after the seek origin is halfway: 20 + 0.5 × 60 = 50.
        root.seek(500 * MS, false);
        assertEquals(50f, rootAnim.value.getValue());

        // The same pair again keeps the segment but still resets the animations.
        Segment segment = root.getSegment();
        rootAnim.finished.setValue(true);
        root.animateTo(20f, 80f);
        assertSame(segment, root.getSegment());
        assertEquals(Long.MIN_VALUE, root.seekTime.get());
        assertFalse((Boolean) rootAnim.finished.getValue());
        root.animateTo(20f, 90f);
        assertNotSame(segment, root.getSegment());
    }

    @Test
    public void contentSetsTheTargetWhileIdleAndItsEffectPlaysIt() {
        MutableValue target = StateFactory.mutableOf(0f);
        UiComposer composer = new UiComposer(RuntimeEnvironment.getApplication());
        composer.setContent((c, changed) -> {
            root.Content(target.getValue(), (UiComposer) c, 0);
            return null;
        });
        target.setValue(100f);
        // Robolectric runs 500 ms of frames; the 1 s root animation is part way through and
        // nothing is committed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float mid = (Float) rootAnim.value.getValue();
        assertTrue(mid > 0f && mid < 100f);
        assertEquals(0f, root.owner.currentValue.getValue());
        // At 1200 ms the root's 1000 ms run is over and the owner holds 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(100f, root.owner.currentValue.getValue());

        // While running (animateTo), a new state is left alone.
        root.animateTo(100f, 100f);
        target.setValue(30f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // currentState keeps the animateTo target of 100 even though the composed value is 30.
        assertEquals(100f, root.currentState.getValue());
        composer.dispose();
    }
}
