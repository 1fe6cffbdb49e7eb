/*
 * Wraps one RecyclerView row view, with an AvatarTextBinding that stays null until the creating
 * code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.AvatarTextBinding;

public final class ScoreEntryHolder extends RecyclerView.ViewHolder {
    public AvatarTextBinding binding;

    public ScoreEntryHolder(View view) {
        super(view);
    }
}
