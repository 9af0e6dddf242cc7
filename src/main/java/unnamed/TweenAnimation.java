package unnamed;

/** Stands in for the UI library's TargetBasedAnimation with a linear tween between two numbers. */
public final class TweenAnimation {
    public final float from;
    public final float to;
    public final long duration;

    public TweenAnimation(float from, float to, long duration) {
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    public long durationNanos() {
        return duration;
    }

    public float valueAt(long time) {
        return isFinishedAt(time) ? to : from + (to - from) * time / duration;
    }

    /** Units per second while running, 0 once finished. */
    public float velocityAt(long time) {
        return isFinishedAt(time) ? 0f : (to - from) * 1e9f / duration;
    }

    public boolean isFinishedAt(long time) {
        return time >= duration;
    }
}
