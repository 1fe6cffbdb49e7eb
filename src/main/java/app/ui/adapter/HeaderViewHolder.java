/*
 * RecyclerView holder of InviteRankAdapter's header row; the adapter keeps the row's binding in binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthFailBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public ActivityRealAuthFailBinding binding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
