/*
 * Tap on a row of MultiTypeAdapter3's layout-list mode: hands the row's position and item to the
 * RefreshHelper that drives the list.
 */
package recycler;

import android.view.View;

import app.ui.adapter.MultiTypeAdapter3;
import app.util5.RefreshHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter3 adapter;
    public final View root;
    public final int position;

    public ItemClickListener(MultiTypeAdapter3 adapter, View root, int position) {
        this.adapter = adapter;
        this.root = root;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.host instanceof RefreshHelper && adapter.items != null && position < adapter.items.size()) {
            ((RefreshHelper) adapter.host).onItemSelected(position, adapter.items.get(position));
        }
    }
}
