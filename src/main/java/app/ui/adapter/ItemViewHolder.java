/*
 * Wraps an item view for RecyclerView and keeps a ListItemBinding2 binding that the constructor
 * leaves unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding2;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding2 binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
