/*
 * What the app's layout tree does when state read during a node's layout pass changes (the app's copy
 * of OwnerSnapshotObserver's onCommitAffecting... callbacks and ModifierNodeOwnerScope's
 * OnObserveReadsChanged): each constant, invoked with the node, asks it to lay out again; the flagged
 * callback does so only while the node is flagged (attached).
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioDeviceCallback2 implements Function1<Object, Unit> {
    public static final AudioDeviceCallback2 LAYOUT_DIRECTION = new AudioDeviceCallback2("layoutDirection");
    public static final AudioDeviceCallback2 MEASURE_MODE = new AudioDeviceCallback2("measure");
    public static final AudioDeviceCallback2 CONTENT_ALIGNMENT = new AudioDeviceCallback2("contentAlignment");
    public static final AudioDeviceCallback2 SIZE_KEY = new AudioDeviceCallback2("size");
    public static final AudioDeviceCallback2 PADDING_KEY = new AudioDeviceCallback2("padding");
    public static final AudioDeviceCallback2 MARGIN_KEY = new AudioDeviceCallback2("margin");
    public static final AudioDeviceCallback2 OFFSET_KEY = new AudioDeviceCallback2("offset");
    public static final AudioDeviceCallback2 FLAGGED_CALLBACK = new AudioDeviceCallback2("flagged");

    public final String name;

    private AudioDeviceCallback2(String name) {
        this.name = name;
    }

    @Override
    public Unit invoke(Object node) {
        if (node == null || (this == FLAGGED_CALLBACK && node instanceof Flagged && !((Flagged) node).isFlagged())) {
            return Unit.INSTANCE;
        }
        // The node (a NodeOwner or a view): an offset change places it again (relayout), any other
        // change measures it again (requestLayout).
        if (node instanceof NodeOwner) {
            if (this == OFFSET_KEY) {
                ((NodeOwner) node).relayout();
            } else {
                ((NodeOwner) node).requestLayout();
            }
        } else if (node instanceof android.view.View && this != OFFSET_KEY) {
            ((android.view.View) node).requestLayout();
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "AudioDeviceCallback2(" + name + ")";
    }
}
