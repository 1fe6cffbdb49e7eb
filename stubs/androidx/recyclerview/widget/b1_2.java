/* Stand-in for AndroidX RecyclerView's ItemAnimator.ItemHolderInfo (Google's repository is not
 * reachable here) under the short name the app uses: the bounds a view holder had before or after
 * a layout (a = left, b = top, c = right, d = bottom) and its change flags (e). */
package androidx.recyclerview.widget;

import android.view.View;

public class b1_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    /** Records the item view's bounds. */
    public b1_2 setFrom(z1_2 holder) {
        View view = holder.itemView;
        a = view.getLeft();
        b = view.getTop();
        c = view.getRight();
        d = view.getBottom();
        return this;
    }
}
