/* Stand-in: Glide ModelCache's LRU store under the short name the app's copy of Glide's URL loader
 * casts to (u8.q_2): url models by u8.r_2 key; an evicted key goes back to r_2's pool. */
package u8;

public class q_2 extends i9.l_2 {
    public q_2(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(Object key, Object item) {
        if (key instanceof r_2) {
            synchronized (r_2.b) {
                r_2.b.offer((r_2) key);
            }
        }
    }
}
