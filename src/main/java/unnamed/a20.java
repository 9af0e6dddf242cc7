package unnamed;

import android.content.Context;

/** Stands in for the UI library's Composer (minified name of {@link UiComposer}). */
public final class a20 extends UiComposer {
    public a20(Context context) {
        super(context);
    }

    public void Y(int key) {
        startRestartGroup(key);
    }

    public boolean P(int bit, boolean changed) {
        return shouldExecute(bit, changed);
    }

    public void S() {
        skipToGroupEnd();
    }

    public pt0 s() {
        return (pt0) endRestartGroup();
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public Object M() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public Object k(q41 key) {
        return consume(key);
    }

    public void X(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public op0 m() {
        return (op0) currentLocals();
    }

    public void Z() {
        startReusableNode();
    }

    public void l(km factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }
}
