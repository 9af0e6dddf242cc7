/*
 * Positional composer. recompose resets the per-pass state and reruns the root content from the
 * top. start finds or creates each child group by key and ordinal, and slot reads and writes go to
 * the group on top of the stack. When a node group ends, its View is appended to the nearest
 * enclosing node group. Remember and forget notices are queued during the pass and sent by
 * dispatch afterwards. setContent registers the composition for invalidateAll, and it must run
 * before recompose because recompose invokes content.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Stands in for the UI library's Composer. Groups are found by their path (parent, key, count of
 * same-key siblings before them in this pass) and keep their slots and, for node groups, their
 * View. Every state write that changes a value read in composition reruns the root content.
 */
public class UiComposer {
    /**
     * Every node group shares this key, so sibling nodes are told apart only by their ordinal.
     */
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;
    /**
     * Shared across threads, so each access synchronizes on the list itself.
     */
    private static final ArrayList<UiComposer> live = new ArrayList<>();
    /**
     * A static counter, so isComposing is true while a pass of any composition runs.
     */
    private static int passDepth;

    /**
     * True while the current group was created in this pass. Callers create their node only then.
     */
    public boolean inserting;
    public long compoundKeyHash;
    public final Context context;
    public final LayoutNode root;

    private final SlotGroup rootGroup = new SlotGroup(0L);
    private final ArrayList<SlotGroup> stack = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    /**
     * Queues that dispatch drains after each pass or on dispose.
     */
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * provide replaces this map instead of changing it, so the outer map can be restored as it
     * was.
     */
    private HashMap<LocalKey, Object> locals = new HashMap<>();
    private SuspendAction content;
    private int pass;
    /**
     * Guarded by this object's monitor, so that at most one recomposition is posted at a time.
     */
    private boolean pending;

    public UiComposer(Context context) {
        this.context = context;
        this.root = new LayoutNode(context);
    }

    /** True while a pass runs: state reads then mark the state as read in composition. */
    public static boolean isComposing() {
        return passDepth > 0;
    }

    /** Posts one recomposition to every live composition. */
    public static void invalidateAll() {
        synchronized (live) {
            for (UiComposer composer : live) {
                composer.schedule();
            }
        }
    }

    public void setContent(SuspendAction content) {
        this.content = content;
        synchronized (live) {
            if (!live.contains(this)) {
                live.add(this);
            }
        }
        recompose();
    }

    public void dispose() {
        synchronized (live) {
            live.remove(this);
        }
        content = null;
        rootGroup.forget(forgotten);
        dispatch();
    }

    private synchronized void schedule() {
        if (!pending) {
            pending = true;
            // pending is cleared before recomposing, so a write made during the pass posts another
            // one. For example, ten writes made before the looper runs cause one pass.
            main.post(() -> {
                synchronized (this) {
                    pending = false;
                }
                // After dispose, content is null and a posted pass does nothing.
                if (content != null) {
                    recompose();
                }
            });
        }
    }

    /** Reruns the root content from the top, then tells remember observers. */
    public void recompose() {
        pass++;
        passDepth++;
        try {
            stack.clear();
            locals = new HashMap<>();
            // The root group is reused on every pass and is never fresh. Marking it as a node with
            // root as its View gives top-level nodes a parent.
            rootGroup.begin(pass, false);
            rootGroup.isNode = true;
            rootGroup.node = root;
            stack.add(rootGroup);
            inserting = false;
            compoundKeyHash = 0L;
            content.invoke(this, 0);
            // Closing the root sets root's children to the top-level nodes visited in this pass.
            endGroup(true);
        } finally {
            // The decrement runs in a finally block, so a throwing content still leaves
            // isComposing false. dispatch is not reached in that case.
            passDepth--;
        }
        dispatch();
    }

    private void dispatch() {
        // The lists are copied and cleared before any callback runs, so observers queued during a
        // callback wait for the next dispatch. Forgotten observers are told before remembered
        // ones.
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private SlotGroup top() {
        return stack.get(stack.size() - 1);
    }

    private void start(int key, boolean isNode) {
        SlotGroup parent = top();
        // The ordinal counts earlier same-key siblings. For example, the third node child gets
        // ordinal 2, giving id (125 << 32) | 2.
        int ordinal = parent.keyCounts.merge(key, 1, Integer::sum) - 1;
        long id = ((long) key << 32) | ordinal;
        SlotGroup group = parent.children.get(id);
        boolean fresh = group == null;
        if (fresh) {
            // The hash chains parent and id, and it becomes compoundKeyHash while this group is
            // open.
            group = new SlotGroup(parent.hash * 31 + id);
            group.isNode = isNode;
            parent.children.put(id, group);
        }
        group.begin(pass, fresh);
        stack.add(group);
        inserting = fresh;
        compoundKeyHash = group.hash;
    }

    public void startGroup(int key) {
        start(key, false);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startRestartGroup(int key) {
        start(key, false);
        SlotGroup group = top();
        // The scope is created once and then kept across passes. endRestartGroup returns it so the
        // caller can set its block.
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
    }

    public void startNode() {
        start(NODE_KEY, true);
    }

    public void startReusableNode() {
        startNode();
    }

    /** Closes the current group; a node group sets its children to the ones visited, in order. */
    public void endGroup(boolean isNode) {
        SlotGroup group = stack.remove(stack.size() - 1);
        // A skipped group keeps its slots and children untouched. Only a visited group trims,
        // handing what it drops to the forgotten queue.
        if (!group.skipped) {
            group.trim(forgotten);
            if (group.node instanceof LayoutNode) {
                ((LayoutNode) group.node).setChildren(group.views);
            }
        }
        if (!stack.isEmpty()) {
            // A detached node is kept out of its parent's child list. Any other node joins the
            // nearest node group on the stack, so the non-node groups in between add no views.
            if (group.isNode && !group.detached && group.node != null) {
                nodeParent().views.add(group.node);
            }
            SlotGroup parent = top();
            // Restores inserting and the key hash to the values of the enclosing group.
            inserting = parent.fresh;
            compoundKeyHash = parent.hash;
        }
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = top().scope;
        endGroup(false);
        return scope;
    }

    private SlotGroup nodeParent() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).isNode) {
                return stack.get(i);
            }
        }
        return rootGroup;
    }

    /** Nothing is skipped: every pass composes everything. */
    public boolean shouldExecute(int bit, boolean changed) {
        return true;
    }

    public boolean shouldCompose(int bit, boolean changed) {
        return shouldExecute(bit, changed);
    }

    /** Keeps the group's slots and children as they are. */
    public void skipToGroupEnd() {
        top().skipped = true;
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void createNode(NodeFactory factory) {
        top().node = factory.create(context);
    }

    public void useNode() {
    }

    /** The View of the current node group. */
    public View currentNode() {
        return top().node;
    }

    /** The current node is not a child of the enclosing node (a dialog's root). */
    public void detachNode() {
        top().detached = true;
    }

    public Object rememberedValue() {
        SlotGroup group = top();
        // A read past the last slot appends the empty marker, so a new group's first read returns
        // ComposerEmpty.VALUE.
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerEmpty.VALUE);
        }
        // The cursor is advanced after the read, so store writes to slot - 1.
        // updateRememberedValue must therefore follow its rememberedValue call.
        return group.slots.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        store(value, true);
    }

    private void store(Object value, boolean remember) {
        SlotGroup group = top();
        int index = group.slot - 1;
        Object old = group.slots.get(index);
        if (old == value) {
            return;
        }
        // The old value is queued as forgotten only if it had been stored as a remembered
        // observer.
        if (group.observed.get(index)) {
            forgotten.add((RememberObserver) old);
        }
        group.slots.set(index, value);
        // Values stored through changed use remember = false, so they never get onRemembered.
        group.observed.set(index, remember && value instanceof RememberObserver);
        if (remember && value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        // The first call always counts as a change. For example, changed(3) on one pass and then
        // changed(3) on the next gives true and then false, and a following changed(4) gives true.
        boolean changed = old == ComposerEmpty.VALUE || !Objects.equals(old, value);
        if (changed) {
            store(value, false);
        }
        return changed;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        // Compares identity, so an equal but distinct object still counts as changed.
        boolean changed = old != value;
        if (changed) {
            store(value, false);
        }
        return changed;
    }

    public Object consume(LocalKey key) {
        // containsKey is checked, so a provided null is returned instead of the key's default.
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue();
    }

    public Object readLocal(LocalKey key) {
        return consume(key);
    }

    public CompositionPoint currentLocals() {
        return new CompositionPoint(locals);
    }

    /** Runs body with the given locals provided: pairs of LocalKey and value. */
    public void provide(Runnable body, Object... pairs) {
        startGroup(PROVIDER_KEY);
        HashMap<LocalKey, Object> outer = locals;
        // Values are put into a copy, so they are seen only inside body. The finally block
        // restores the outer map even if body throws.
        locals = new HashMap<>(outer);
        for (int i = 0; i < pairs.length; i += 2) {
            locals.put((LocalKey) pairs[i], pairs[i + 1]);
        }
        try {
            body.run();
        } finally {
            locals = outer;
        }
        endGroup(false);
    }
}
