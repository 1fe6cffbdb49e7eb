/*
 * Grid cell holder of UserAndBannerAdapter's users with a large avatar (Lottie call button, free badge, status): the cell and its CharmRuleDialogBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.CharmRuleDialogBinding;

public final class UserWithAvatarHolder extends RecyclerView.ViewHolder {
    public CharmRuleDialogBinding binding;

    public UserWithAvatarHolder(View itemView) {
        super(itemView);
    }
}
