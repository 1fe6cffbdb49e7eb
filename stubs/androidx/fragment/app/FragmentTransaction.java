/* Stand-in for AndroidX FragmentTransaction (Google's repository is not reachable here): a list of fragment operations that
 * its FragmentManager runs when committed. */
package androidx.fragment.app;

import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5, OP_DETACH = 6, OP_ATTACH = 7,
            OP_SET_MAX_LIFECYCLE = 10;
    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        Lifecycle.State maxState, oldMaxState;
        final ArrayList<Fragment> removed = new ArrayList<>();
        Op(int cmd, Fragment fragment) { this.cmd = cmd; this.fragment = fragment; }
    }

    final ArrayList<Op> mOps = new ArrayList<>();
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    String mName;
    boolean mReorderingAllowed;
    final ArrayList<Runnable> mCommitRunnables = new ArrayList<>();

    public FragmentTransaction() {}

    void addOp(Op op) { mOps.add(op); }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (containerViewId == -1) throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag + " to container view with no id");
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        addOp(new Op(cmd, fragment));
    }

    public FragmentTransaction add(Fragment fragment, String tag) { doAddOp(0, fragment, tag, OP_ADD); return this; }
    public FragmentTransaction add(int containerViewId, Fragment fragment) { doAddOp(containerViewId, fragment, null, OP_ADD); return this; }
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) { doAddOp(containerViewId, fragment, tag, OP_ADD); return this; }
    public FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        fragment.mContainer = container;
        return add(container.getId(), fragment, tag);
    }
    public FragmentTransaction replace(int containerViewId, Fragment fragment) { return replace(containerViewId, fragment, null); }
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }
    public FragmentTransaction remove(Fragment fragment) { addOp(new Op(OP_REMOVE, fragment)); return this; }
    public FragmentTransaction hide(Fragment fragment) { addOp(new Op(OP_HIDE, fragment)); return this; }
    public FragmentTransaction show(Fragment fragment) { addOp(new Op(OP_SHOW, fragment)); return this; }
    public FragmentTransaction detach(Fragment fragment) { addOp(new Op(OP_DETACH, fragment)); return this; }
    public FragmentTransaction attach(Fragment fragment) { addOp(new Op(OP_ATTACH, fragment)); return this; }
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        if (state == Lifecycle.State.DESTROYED) throw new IllegalArgumentException("Cannot set maximum Lifecycle to DESTROYED");
        Op op = new Op(OP_SET_MAX_LIFECYCLE, fragment);
        op.maxState = state;
        addOp(op);
        return this;
    }
    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) { return this; }
    public boolean isEmpty() { return mOps.isEmpty(); }
    public FragmentTransaction setCustomAnimations(int enter, int exit) { return this; }
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) { return this; }
    public FragmentTransaction setTransition(int transit) { return this; }
    public FragmentTransaction setReorderingAllowed(boolean allowed) { mReorderingAllowed = allowed; return this; }
    public FragmentTransaction addToBackStack(String name) {
        if (!mAllowAddToBackStack) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        mAddToBackStack = true;
        mName = name;
        return this;
    }
    public boolean isAddToBackStackAllowed() { return mAllowAddToBackStack; }
    public FragmentTransaction disallowAddToBackStack() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        mAllowAddToBackStack = false;
        return this;
    }
    public FragmentTransaction runOnCommit(Runnable runnable) { disallowAddToBackStack(); mCommitRunnables.add(runnable); return this; }

    public abstract int commit();
    public abstract int commitAllowingStateLoss();
    public abstract void commitNow();
    public abstract void commitNowAllowingStateLoss();
}
