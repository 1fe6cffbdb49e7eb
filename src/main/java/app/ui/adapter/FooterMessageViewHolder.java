/*
 * RecyclerView holder of RankAdapter's mode-0 rows (a liked user's row); the adapter keeps the
 * row's views in binding, whose target is the nickname text.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.CallbackDispatcher;

public final class FooterMessageViewHolder extends RecyclerView.ViewHolder {
    public CallbackDispatcher binding;

    public FooterMessageViewHolder(View itemView) {
        super(itemView);
    }
}
