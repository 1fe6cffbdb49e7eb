/*
 * Wraps one RecyclerView row view, with an ActivityRealAuthInputBinding that stays null until the
 * creating code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthInputBinding;

public final class AvatarEntryHolder extends RecyclerView.ViewHolder {
    public ActivityRealAuthInputBinding binding;

    public AvatarEntryHolder(View view) {
        super(view);
    }
}
