/*
 * Wraps an item view for RecyclerView and keeps an ActivityRealAuthInputBinding that the
 * constructor leaves unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthInputBinding;

public final class RankUserViewHolder extends RecyclerView.ViewHolder {
    public ActivityRealAuthInputBinding binding;

    public RankUserViewHolder(View view) {
        super(view);
    }
}
