/*
 * Row holder of the generic layout lists (MultiTypeAdapter3's layout-list mode) as the rows'
 * binders see it: a child view by id, and an ImageView's picture set by id.
 */
package holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract View getView(int id);

    public ItemViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }
}
