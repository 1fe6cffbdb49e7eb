/*
 * RecyclerView holder carrying a CardBinding in a public field that stays null until assigned.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardBinding;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public ListViewHolder(View view) {
        super(view);
    }
}
