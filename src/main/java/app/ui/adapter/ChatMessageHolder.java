/*
 * Row holder of UserAndBannerAdapter's user list rows (call button, free badge, avatar, name, info, status and VIP icons): the row and its CharmRuleDialogBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

public final class ChatMessageHolder extends RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public ChatMessageHolder(View itemView) {
        super(itemView);
    }
}
