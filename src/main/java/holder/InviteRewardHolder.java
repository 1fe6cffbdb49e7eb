/*
 * Wraps an item view for RecyclerView: the invite-reward row (the invited user's name, id and the
 * service reward); its binding holds the row and its three text views, set by the adapter after
 * construction.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderTextBinding;

public final class InviteRewardHolder extends RecyclerView.ViewHolder {
    public HeaderTextBinding binding;

    public InviteRewardHolder(View view) {
        super(view);
    }
}
