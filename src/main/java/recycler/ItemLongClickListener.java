/*
 * Long press on a row of MultiTypeAdapter3's layout-list mode. The list's RefreshHelper has no
 * long-press action, so the press is not consumed and the row's normal handling goes on.
 */
package recycler;

import android.view.View;

import app.ui.adapter.MultiTypeAdapter3;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter3 adapter;
    public final View root;
    public final int position;

    public ItemLongClickListener(MultiTypeAdapter3 adapter, View root, int position) {
        this.adapter = adapter;
        this.root = root;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
