/*
 * Wraps an item view for RecyclerView and keeps a GuardBoyItemBinding that the constructor leaves
 * unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.GuardBoyItemBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public GuardBoyItemBinding binding;

    public CardViewHolder(View view) {
        super(view);
    }
}
