/*
 * Row holder keeping a ListItemBinding2 as its binding; the field is null until code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding2;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public ListItemBinding2 binding;

    public SwitchItemHolder(View itemView) {
        super(itemView);
    }
}
