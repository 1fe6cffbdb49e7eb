/* Stand-in for AndroidX RecyclerView's ViewInfoStore.InfoRecord (Google's repository is not
 * reachable here) under the short name the app uses: a view holder's layout record with its flags
 * (a: 1 disappeared, 2 appeared, 4 pre-layout, 8 post-layout), pre-layout info (b) and post-layout
 * info (c). Records come from a shared pool (d) through a() and go back with d.release. */
package androidx.recyclerview.widget;

import androidx.core.util.Pools;

public class l2_2 {
    /** The record pool. */
    public static final Pools.Pool<l2_2> d = new Pools.SimplePool<>(20);

    public int a;
    public b1_2 b;
    public b1_2 c;

    /** Takes a record from the pool, or makes one when the pool is empty. */
    public static l2_2 a() {
        l2_2 record = d.acquire();
        return record == null ? new l2_2() : record;
    }
}
