/*
 * Wraps an item view for RecyclerView and keeps a ThumbnailRowBinding that the constructor leaves
 * unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ThumbnailRowBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public ThumbnailRowBinding binding;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
