/*
 * The fragment manager that hosts hand out. H reports whether the state has been saved (no
 * transaction may be committed then), and u runs one transaction at once, as commitNow does;
 * c_2 uses both to cap the lifecycle of a pager's fragments.
 */
package androidx.fragment.app;

public class v0_2 extends FragmentManager {
    public v0_2() {
        super();
    }

    public final boolean H() {
        return isStateSaved();
    }

    public final void u(BackStackRecord transaction, boolean allowStateLoss) {
        transaction.mCommitted = true;
        execSingleAction(transaction, allowStateLoss);
    }
}
