/*
 * Wraps an item view for RecyclerView and keeps an ActivityQuestionDoneBinding that the
 * constructor leaves unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityQuestionDoneBinding;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public ActivityQuestionDoneBinding binding;

    public AvatarViewHolder(View view) {
        super(view);
    }
}
