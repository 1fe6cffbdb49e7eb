/*
 * Wraps one RecyclerView row view; its ListPanelBinding stays null until the creating code assigns
 * it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListPanelBinding;

public final class RankEntryHolder extends RecyclerView.ViewHolder {
    public ListPanelBinding binding;

    public RankEntryHolder(View view) {
        super(view);
    }
}
