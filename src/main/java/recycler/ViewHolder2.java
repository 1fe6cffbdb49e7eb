/*
 * Row holder of a generic list whose rows come from a list of layouts: it keeps the row's root and
 * caches the child views it has looked up by id, so a row is searched once per view.
 */
package recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder2 extends holder.ItemViewHolder {
    public SparseArray views;
    public View root;

    public ViewHolder2(View itemView) {
        super(itemView);
        this.views = new SparseArray();
        this.root = itemView;
    }

    public View getView(int id) {
        View view = (View) views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
