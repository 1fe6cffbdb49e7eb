/*
 * A fragment transaction on a given manager, under the short names the app's code calls: c adds a
 * fragment to a container with a tag and an operation code, d replaces a container's fragment, i
 * removes one, j caps a fragment's lifecycle, and f commits (true allows state loss). a is the
 * list of operations, g whether it goes to the back stack, h whether it may, and q the manager.
 */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class a_2 extends BackStackRecord {
    public final ArrayList a;
    public boolean g;
    public boolean h = true;
    public final v0_2 q;

    public a_2(FragmentManager manager) {
        super(manager);
        this.a = this.mOps;
        this.q = (v0_2) manager;
    }

    /* Adds fragment to containerId under tag; op 1 adds, 2 replaces. */
    public final void c(int containerId, Fragment fragment, String tag, int op) {
        doAddOp(containerId, fragment, tag, op == 2 ? OP_REPLACE : OP_ADD);
    }

    public final void d(int containerId, Fragment fragment) {
        replace(containerId, fragment, null);
    }

    public final int f(boolean allowStateLoss) {
        this.mAllowAddToBackStack = this.h;
        this.mAddToBackStack = this.g;
        return allowStateLoss ? commitAllowingStateLoss() : commit();
    }

    public final void i(Fragment fragment) {
        remove(fragment);
    }

    public final void j(Fragment fragment, Lifecycle.State state) {
        setMaxLifecycle(fragment, state);
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        super.addToBackStack(name);
        this.g = true;
        return this;
    }
}
