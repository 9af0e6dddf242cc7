/*
 * Sizes and places a node's visible children as a column, or as a row when the policy is a
 * LinePolicy with row set. onMeasure sizes children and records contentHeight; onLayout turns
 * sizes into positions with the policy's arrangement and cross-axis alignment. In a row, weighted
 * children are measured after fixed ones and share the leftover width. When scroll is set, the
 * column measures with unbounded height and handles vertical drags itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the UI library's LayoutNode: a ViewGroup that lays its children out in a column
 * or a row from its measure policy, with the policy's arrangement, alignment and weights.
 */
public class LayoutNode extends ViewGroup implements LayoutNodeProvider, Density {
    /**
     * Marks a dimension with no limit; spec turns any size at or above it into UNSPECIFIED.
     */
    private static final int UNBOUNDED = Integer.MAX_VALUE / 2;
    public Object policy;
    public CompositionPoint locals;
    public int keyHash;
    public MutableIntState scroll;
    /**
     * Content height without padding from the last measure; onLayout and touch handling bound
     * scrolling with it.
     */
    private int contentHeight;
    /**
     * Touch y at the down event plus the scroll at that time, so a move's scroll target is downY
     * minus its y.
     */
    private float downY;
    private boolean dragging;

    public LayoutNode(Context context) {
        super(context);
    }

    /**
     * Rounds dp times the system density, e.g. 3 dp at density 2.75 gives 8.25, so 8 px.
     */
    public static int px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public LayoutNode layoutNode() {
        return this;
    }

    public void setChildren(List<View> views) {
        // Rebuilds only when the list differs in length, identity or order, and detaches each view
        // from any old parent before adding it, as addView refuses a view that already has one.
        boolean same = views.size() == getChildCount();
        for (int i = 0; same && i < views.size(); i++) {
            same = getChildAt(i) == views.get(i);
        }
        if (!same) {
            removeAllViews();
            for (View view : views) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new NodeParams();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof NodeParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new NodeParams();
    }

    private LinePolicy line() {
        // Any other policy gives null, and null means a column with children stacked without gaps.
        return policy instanceof LinePolicy ? (LinePolicy) policy : null;
    }

    private List<View> shown() {
        ArrayList<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                list.add(getChildAt(i));
            }
        }
        return list;
    }

    /**
     * For example, 300 with exact gives EXACTLY 300, and without it AT_MOST 300; negative sizes
     * become 0.
     */
    private static int spec(int size, boolean exact) {
        if (size >= UNBOUNDED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), exact ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static void measureChild(View child, NodeParams p, int width, int height, boolean exactWidth) {
        width -= p.leftMargin + p.rightMargin;
        height -= p.topMargin + p.bottomMargin;
        int widthSpec = spec(width, exactWidth || p.fillWidth);
        // With an aspect ratio the height follows the width: a width not yet exact is measured
        // free first, then a width of 320 at aspect 1.6 gives an exact height of 200.
        if (p.aspect > 0) {
            if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY) {
                child.measure(widthSpec, spec(UNBOUNDED, false));
                widthSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            }
            int w = MeasureSpec.getSize(widthSpec);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(Math.round(w / p.aspect), MeasureSpec.EXACTLY));
        } else {
            child.measure(widthSpec, spec(height, p.fillHeight));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        LinePolicy line = line();
        boolean row = line != null && line.row;
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int maxW = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? UNBOUNDED : MeasureSpec.getSize(widthSpec) - padW;
        // A scrolling column measures with unbounded height so its content can be taller than the
        // viewport.
        int maxH = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || scroll != null
                ? UNBOUNDED : MeasureSpec.getSize(heightSpec) - padH;
        List<View> children = shown();
        int main = line == null ? 0 : line.gap() * Math.max(0, children.size() - 1);
        int cross = 0;
        float weights = 0;
        for (View child : children) {
            NodeParams p = NodeParams.of(child);
            // Weighted row children wait for the second pass; only their weights are summed here.
            if (row && p.weight > 0) {
                weights += p.weight;
                continue;
            }
            if (row) {
                measureChild(child, p, maxW >= UNBOUNDED ? UNBOUNDED : maxW - main, maxH, false);
            } else {
                measureChild(child, p, maxW, maxH >= UNBOUNDED ? UNBOUNDED : maxH - main, false);
            }
            main += row ? width(child) : height(child);
            cross = Math.max(cross, row ? height(child) : width(child));
        }
        if (weights > 0) {
            // Each weighted child gets its share of the space left after gaps and fixed children:
            // 300 px free with weights 1 and 2 gives 100 and 200; weightFill makes that width
            // exact.
            int free = Math.max(0, maxW - main);
            for (View child : children) {
                NodeParams p = NodeParams.of(child);
                if (p.weight > 0) {
                    measureChild(child, p, maxW >= UNBOUNDED ? UNBOUNDED : Math.round(free * p.weight / weights), maxH, p.weightFill);
                    main += width(child);
                    cross = Math.max(cross, height(child));
                }
            }
        }
        // The content's height is the tallest child in a row, or the stacked total in a column.
        contentHeight = row ? cross : main;
        setMeasuredDimension(resolveSize((row ? main : cross) + padW, widthSpec),
                resolveSize(contentHeight + padH, heightSpec));
    }

    private static int width(View child) {
        NodeParams p = NodeParams.of(child);
        return child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
    }

    private static int height(View child) {
        NodeParams p = NodeParams.of(child);
        return child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        LinePolicy line = line();
        boolean row = line != null && line.row;
        List<View> children = shown();
        int innerW = right - left - getPaddingLeft() - getPaddingRight();
        int innerH = bottom - top - getPaddingTop() - getPaddingBottom();
        int[] sizes = new int[children.size()];
        int[] positions = new int[children.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = row ? width(children.get(i)) : height(children.get(i));
        }
        // A scrolling column arranges over its full content length, which may exceed the visible
        // height.
        int mainSize = row ? innerW : Math.max(innerH, contentHeight);
        if (line != null) {
            line.arrangement.arrange(this, mainSize, sizes, getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr, positions);
        } else {
            for (int i = 1; i < sizes.length; i++) {
                positions[i] = positions[i - 1] + sizes[i - 1];
            }
        }
        for (int i = 0; i < sizes.length; i++) {
            View child = children.get(i);
            NodeParams p = NodeParams.of(child);
            int space = row ? innerH - height(child) : innerW - width(child);
            // Cross-axis space left over is turned into an offset by the alignment; without one,
            // children sit at the start.
            int offset = line != null && line.alignment != null ? line.alignment.offset(space) : 0;
            int x = getPaddingLeft() + p.leftMargin + (row ? positions[i] : offset);
            int y = getPaddingTop() + p.topMargin + (row ? offset : positions[i]);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        if (scroll != null) {
            // Clamps scrollY into 0 to contentHeight minus innerH after each layout, so shrinking
            // content never leaves the view scrolled past its end.
            scrollTo(0, Math.max(0, Math.min(getScrollY(), contentHeight - innerH)));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs the same touch handling and takes the gesture from children only once it has become
        // a drag.
        return scroll != null && onTouchEvent(event) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scroll == null) {
            return super.onTouchEvent(event);
        }
        int limit = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY() + getScrollY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int scrollTarget = Math.round(downY - event.getY());
                // A drag begins once the target is more than the touch slop away from the current
                // scroll, and then lasts until the next down.
                dragging |= Math.abs(scrollTarget - getScrollY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    scrollTo(0, Math.max(0, Math.min(scrollTarget, limit)));
                    // The clamped scroll position is written back to the scroll state.
                    scroll.setIntValue(getScrollY());
                }
                return true;
            default:
                return dragging;
        }
    }
}
