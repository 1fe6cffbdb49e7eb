/*
 * A fragment transaction on a given manager (the operations under their short names come from
 * BackStackRecord). a is the list of operations, g whether it goes to the back stack, h whether
 * it may, and q the manager; f commits with g and h applied (true allows state loss).
 */
package androidx.fragment.app;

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

    @Override
    public final int f(boolean allowStateLoss) {
        this.mAllowAddToBackStack = this.h;
        this.mAddToBackStack = this.g;
        return super.f(allowStateLoss);
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        super.addToBackStack(name);
        this.g = true;
        return this;
    }
}
