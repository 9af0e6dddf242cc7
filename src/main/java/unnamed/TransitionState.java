/*
 * Tracks one transition, optionally under a parent, and holds its child transitions and animations
 * in state lists. getTargetValue reads the owner's currentValue, currentState holds the value
 * being moved to, and segment holds the pair being animated. Content applies new targets during
 * composition through setTarget. seek moves animations to a time, and finish copies currentState
 * into the owner once the animations and children have settled. animateTo restarts the transition
 * between two given values. Duration, pending checks, finishing and re-aiming all recurse through
 * the children.
 */
package unnamed;

public final class TransitionState {
    public final TransitionSource owner;
    public final TransitionState parent;
    public final String label;
    /**
     * The value this transition is heading to; setTarget and animateTo write it, and finish
     * commits it to the owner.
     */
    public final MutableValue currentState;
    public final MutableValue segment;
    /**
     * Only the root's start time matters, because getRootStartTime walks up through the parents to
     * reach it.
     */
    public final LongState startTime;
    /**
     * Long.MIN_VALUE means no seek is in progress. The first seek stores its time here, and later
     * seeks measure from that base.
     */
    public final LongState seekTime;
    public final MutableValue seeking;
    public final StateList transitions;
    public final StateList children;
    public final MutableValue running;

    public TransitionState(TransitionSource owner, TransitionState parent, String label) {
        this.owner = owner;
        this.parent = parent;
        this.label = label;
        // The shown value and the target both start at the owner's current value, so the first
        // segment runs from that value to itself.
        currentState = StateFactory.mutableOf(getTargetValue());
        segment = StateFactory.mutableOf(new Segment(getTargetValue(), getTargetValue()));
        this.startTime = new LongState(0L);
        this.seekTime = new LongState(Long.MIN_VALUE);
        this.seeking = StateFactory.mutableOf(false);
        this.transitions = new StateList();
        this.children = new StateList();
        this.running = StateFactory.mutableOf(false);
        final TransitionLambda calc = new TransitionLambda(this, 1);
        StateFactory.derivedOf(calc);
    }

    public final void Content(Object state, UiComposer composer, int requestId) {
        composer.startRestartGroup(-1493585151);
        int flags;

        // Bits 1 and 2 of requestId describe state and bits 4 and 5 describe this. When the caller
        // supplies neither, they are computed here, with bit 3 choosing an instance comparison
        // over equality for state.
        if ((requestId & 6) == 0) {
            boolean stateChanged = (requestId & 8) == 0 ? composer.changed(state) : composer.changedInstance(state);
            flags = (stateChanged ? 4 : 2) | requestId;
        } else {
            flags = requestId;
        }

        if ((requestId & 48) == 0) {
            flags |= composer.changed(this) ? 32 : 16;
        }

        // As in other composables, skipping is allowed only when flags masked by 19 equals 18.
        if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
            // While the transition is running, composition emits only an empty group and leaves
            // the target alone.
            if (!this.isRunning()) {
                composer.startGroup(466062241);
                this.setTarget(state);
                // Bits 4 to 6 equal to 32 means this was reported as changed.
                boolean thisChanged = (flags & 0x70) == 32;

                Object updating = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.VALUE;
                // The derived check is remembered and rebuilt only when this changes.
                if (thisChanged || updating == empty) {
                    updating = StateFactory.derivedOf(new TransitionLambda(this, 0));
                    composer.updateRememberedValue(updating);
                }

                if ((Boolean) ((ComputedState) updating).getValue()) {
                    composer.startGroup(466470356);
                    Object scope = composer.rememberedValue();
                    if (scope == empty) {
                        scope = ComposerUtils.rememberScope(composer);
                        composer.updateRememberedValue(scope);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scope;

                    boolean changeDetected = composer.changedInstance(coroutineScope) | thisChanged;
                    Object effect = composer.rememberedValue();
                    if (changeDetected || effect == empty) {
                        effect = new EffectTask(25, coroutineScope, this);
                        composer.updateRememberedValue(effect);
                    }

                    // The effect is keyed on both the scope and this, so a change to either
                    // disposes it and registers a fresh one.
                    ComposerUtils.disposableEffectTwoKeys(coroutineScope, this, (ActionLambda) effect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(467722849);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }

        // A returned restart scope receives a block that captures requestId, this and state.
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(requestId, 3, this, state);
        }
    }

    public final long getDuration() {
        StateList transitions = this.transitions;
        int size = transitions.size();
        long duration = 0L;

        for (int index = 0; index < size; index++) {
            // Example: own animations of 300 and 500 with a child reporting 700 give 700.
            duration = Math.max(duration, ((TransitionAnimation) transitions.get(index)).duration.get());
        }

        StateList children = this.children;
        int childCount = children.size();
        for (int index = 0; index < childCount; index++) {
            duration = Math.max(duration, ((TransitionState) children.get(index)).getDuration());
        }
        return duration;
    }

    public final Object getTargetValue() {
        return owner.currentValue.getValue();
    }

    public final boolean hasPendingAnimations() {
        StateList transitions = this.transitions;
        int count = transitions.size();

        for (int index = 0; index < count; index++) {
            ((TransitionAnimation) transitions.get(index)).getClass();
        }

        StateList children = this.children;
        int childCount = children.size();

        for (int childIdx = 0; childIdx < childCount; childIdx++) {
            if (((TransitionState) children.get(childIdx)).hasPendingAnimations()) {
                return true;
            }
        }
        return false;
    }

    public final long getRootStartTime() {
        TransitionState parent = this.parent;
        if (parent != null) {
            // Recurses until a transition with no parent is reached.
            return parent.getRootStartTime();
        }
        return this.startTime.get();
    }

    public final Segment getSegment() {
        return (Segment) segment.getValue();
    }

    public final boolean isRunning() {
        return (Boolean) this.running.getValue();
    }

    public final void seek(long timeMs, boolean forward) {
        TransitionSource owner = this.owner;
        MutableValue seekFlag = owner.runningFlag;

        LongState seekTime = this.seekTime;
        // The first seek records timeMs as the base and raises the owner's running flag. Later
        // seeks only make sure that flag is raised.
        if (seekTime.get() == Long.MIN_VALUE) {
            seekTime.set(timeMs);
            owner.runningFlag.setValue(Boolean.TRUE);
        } else if (!(Boolean) seekFlag.getValue()) {
            seekFlag.setValue(Boolean.TRUE);
        }

        this.seeking.setValue(Boolean.FALSE);

        StateList transitions = this.transitions;
        int size = transitions.size();
        boolean allSettled = true;

        for (int index = 0; index < size; index++) {
            TransitionAnimation animation = (TransitionAnimation) transitions.get(index);
            MutableValue finished = animation.finished;
            if (!(Boolean) finished.getValue()) {
                long alignedTime;
                // Going forward moves each unfinished animation to its full duration; otherwise it
                // is placed at the time since the first seek.
                if (forward) {
                    alignedTime = animation.animation().durationNanos();
                } else {
                    // Example: a first seek at 1000 followed by one at 1250 places the animations
                    // at 250.
                    alignedTime = timeMs - seekTime.get();
                }
                Object alignedValue = animation.animation().valueAt(alignedTime);
                animation.value.setValue(alignedValue);
                animation.velocity = animation.animation().velocityAt(alignedTime);
                if (animation.animation().isFinishedAt(alignedTime)) {
                    finished.setValue(Boolean.TRUE);
                }
            }
            // Counts as settled whether the animation finished before this call or just now.
            if (!(Boolean) finished.getValue()) {
                allSettled = false;
            }
        }

        StateList children = this.children;
        int childCount = children.size();

        for (int index = 0; index < childCount; index++) {
            TransitionState child = (TransitionState) children.get(index);
            // A child is seeked only while its shown value differs from its target, then checked
            // again; any child still differing keeps this transition unsettled.
            if (!ObjectUtil.areEqual(child.currentState.getValue(), child.getTargetValue())) {
                child.seek(timeMs, forward);
            }
            if (!ObjectUtil.areEqual(child.currentState.getValue(), child.getTargetValue())) {
                allSettled = false;
            }
        }

        // finish runs only when every animation and every child has settled during this seek.
        if (allSettled) {
            this.finish();
        }
    }

    public final void finish() {
        // Clearing the seek base makes the next seek start a fresh base.
        seekTime.set(Long.MIN_VALUE);

        TransitionSource owner = this.owner;
        owner.currentValue.setValue(currentState.getValue());

        // Only the root resets its start time, since children read the root's.
        if (parent == null) {
            startTime.set(0L);
        }

        owner.runningFlag.setValue(Boolean.FALSE);

        StateList children = this.children;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            ((TransitionState) children.get(index)).finish();
        }
    }

    public final void animateTo(Object currentValue, Object finalValue) {
        this.seekTime.set(Long.MIN_VALUE);

        TransitionSource owner = this.owner;
        owner.runningFlag.setValue(Boolean.FALSE);

        boolean wasRunning = isRunning();
        MutableValue finalState = this.currentState;

        // Nothing is restarted when already running between the same two values. Otherwise the
        // shown value, target, running flag and segment are all updated.
        if (!wasRunning || !ObjectUtil.areEqual(getTargetValue(), currentValue)
                || !ObjectUtil.areEqual(finalState.getValue(), finalValue)) {
            if (!ObjectUtil.areEqual(getTargetValue(), currentValue)) {
                owner.currentValue.setValue(currentValue);
            }
            finalState.setValue(finalValue);
            this.running.setValue(Boolean.TRUE);
            Segment newSegment = new Segment(currentValue, finalValue);
            this.segment.setValue(newSegment);
        }

        StateList children = this.children;
        int childCount = children.size();

        // Running children are re-aimed at their own current pair, and then every animation is
        // reset.
        for (int childIdx = 0; childIdx < childCount; childIdx++) {
            TransitionState child = (TransitionState) children.get(childIdx);
            if (child.isRunning()) {
                child.animateTo(child.getTargetValue(), child.currentState.getValue());
            }
        }

        StateList transitions = this.transitions;
        int transCount = transitions.size();

        for (int transIdx = 0; transIdx < transCount; transIdx++) {
            ((TransitionAnimation) transitions.get(transIdx)).reset();
        }
    }

    public final void setTarget(Object value) {
        MutableValue currentState = this.currentState;

        // Acts only on a real change. Example: with target A, setTarget(B) sets the segment to A
        // and B, makes the owner show A if it did not already, and sets the target to B.
        if (!ObjectUtil.areEqual(currentState.getValue(), value)) {
            Segment newSegment = new Segment(currentState.getValue(), value);
            this.segment.setValue(newSegment);

            if (!ObjectUtil.areEqual(this.getTargetValue(), currentState.getValue())) {
                owner.currentValue.setValue(currentState.getValue());
            }
            currentState.setValue(value);

            // seeking is raised only when no seek base exists.
            if (seekTime.get() == Long.MIN_VALUE) {
                this.seeking.setValue(Boolean.TRUE);
            }

            StateList transitions = this.transitions;
            int size = transitions.size();
            for (int idx = 0; idx < size; idx++) {
                ((TransitionAnimation) transitions.get(idx)).restartMarker.setFloat(-2.0F);
            }
        }
    }

    @Override
    public final String toString() {
        String result = "Transition animation values: ";

        StateList transitions = this.transitions;
        int size = transitions.size();

        for (int idx = 0; idx < size; idx++) {
            // Each animation is followed by a comma and a space, including the last one.
            result = result + (TransitionAnimation) transitions.get(idx) + ", ";
        }

        return result;
    }
}
