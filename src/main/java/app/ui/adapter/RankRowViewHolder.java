/*
 * RecyclerView holder of InviteRankAdapter's user rows; the adapter keeps the row's views in binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityRealAuthInputBinding;

public final class RankRowViewHolder extends RecyclerView.ViewHolder {
    public ActivityRealAuthInputBinding binding;

    public RankRowViewHolder(View itemView) {
        super(itemView);
    }
}
