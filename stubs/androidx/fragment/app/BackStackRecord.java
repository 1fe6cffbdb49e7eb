/* Stand-in for AndroidX Fragment BackStackRecord (Google's repository is not reachable here): the transaction that a
 * FragmentManager hands out; commit queues it, commitNow runs it at once. */
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    public final FragmentManager mManager;
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManager manager) { this.mManager = manager; }

    @Override public int getId() { return mIndex; }
    @Override public String getName() { return mName; }

    @Override public int commit() { return commitInternal(false); }
    @Override public int commitAllowingStateLoss() { return commitInternal(true); }
    @Override public void commitNow() { disallowAddToBackStack(); commitNowInternal(false); }
    @Override public void commitNowAllowingStateLoss() { disallowAddToBackStack(); commitNowInternal(true); }

    int commitInternal(boolean allowStateLoss) {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mManager.enqueue(() -> mManager.executeOps(this, false), allowStateLoss);
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    void commitNowInternal(boolean allowStateLoss) {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mManager.execSingleAction(this, allowStateLoss);
    }

    // The same operations under the short names the app's merged code calls.
    /** Adds fragment to containerId under tag; op 1 adds, 2 replaces. */
    public final void c(int containerId, Fragment fragment, String tag, int op) { doAddOp(containerId, fragment, tag, op == 2 ? OP_REPLACE : OP_ADD); }
    public final void d(int containerId, Fragment fragment) { replace(containerId, fragment, null); }
    /** Commits; true allows state loss. */
    public int f(boolean allowStateLoss) { return commitInternal(allowStateLoss); }
    public final void h(Fragment fragment) { hide(fragment); }
    public final void i(Fragment fragment) { remove(fragment); }
    public final void j(Fragment fragment, androidx.lifecycle.Lifecycle.State state) { setMaxLifecycle(fragment, state); }
    public final void l(Fragment fragment) { show(fragment); }

    @Override public String toString() { return "BackStackEntry{" + Integer.toHexString(System.identityHashCode(this)) + (mName != null ? " " + mName : "") + "}"; }
}
