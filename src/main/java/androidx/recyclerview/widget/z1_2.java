/*
 * The row holder base of the app's own adapters (w0_2 and the holders that extend this class): a
 * RecyclerView.ViewHolder over the given item view, so a list can hand these holders to any
 * RecyclerView.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z1_2 extends RecyclerView.ViewHolder {
    public z1_2(View itemView) {
        super(itemView);
    }
}
