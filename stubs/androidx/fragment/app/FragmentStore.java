/* Stand-in for AndroidX Fragment FragmentStore (Google's repository is not reachable here): the added fragments of a
 * FragmentManager, in the order they were added (f). */
package androidx.fragment.app;

import java.util.List;

public final class FragmentStore {
    private final FragmentManager manager;

    FragmentStore(FragmentManager manager) { this.manager = manager; }

    public List<Fragment> f() { return manager.getFragments(); }
}
