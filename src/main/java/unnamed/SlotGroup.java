package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Stands in for the UI library's slot table group: its remembered slots, child groups and, for a node group, its View. */
public final class SlotGroup {
    public final long hash;
    public final HashMap<Long, SlotGroup> children = new HashMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    /** Slots holding remember observers stored by updateRememberedValue. */
    public final BitSet observed = new BitSet();
    public boolean isNode;
    public View node;
    public RestartScope scope;

    // State of the current pass.
    public int pass;
    public int slot;
    public boolean fresh;
    public boolean skipped;
    public boolean detached;
    public final HashMap<Integer, Integer> keyCounts = new HashMap<>();
    public final ArrayList<View> views = new ArrayList<>();

    public SlotGroup(long hash) {
        this.hash = hash;
    }

    public void begin(int pass, boolean fresh) {
        this.pass = pass;
        this.fresh = fresh;
        slot = 0;
        skipped = false;
        detached = false;
        keyCounts.clear();
        views.clear();
    }

    /** Drops the slots after the last one read and the children not visited in this pass. */
    public void trim(List<RememberObserver> forgotten) {
        for (int i = slots.size() - 1; i >= slot; i--) {
            if (observed.get(i)) {
                forgotten.add((RememberObserver) slots.get(i));
                observed.clear(i);
            }
            slots.remove(i);
        }
        for (Iterator<SlotGroup> it = children.values().iterator(); it.hasNext(); ) {
            SlotGroup child = it.next();
            if (child.pass != pass) {
                child.forget(forgotten);
                it.remove();
            }
        }
    }

    /** Tells every remember observer of this group and its children that it is gone. */
    public void forget(List<RememberObserver> forgotten) {
        for (int i = slots.size() - 1; i >= 0; i--) {
            if (observed.get(i)) {
                forgotten.add((RememberObserver) slots.get(i));
            }
        }
        for (SlotGroup child : children.values()) {
            child.forget(forgotten);
        }
        slots.clear();
        observed.clear();
        children.clear();
    }
}
