/*
 * Row holder whose InfoRowBinding callers assign after construction.
 */
package app.ui.adapter;

import android.view.View;

import ui.binding.InfoRowBinding;

public final class FeedViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public InfoRowBinding binding;

    public FeedViewHolder(View view) {
        super(view);
    }
}
