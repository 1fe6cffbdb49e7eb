/*
 * Row holder for a RecyclerView carrying a ProfileHeaderBinding that is assigned after
 * construction, null until then.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ProfileHeaderBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public ProfileHeaderBinding binding;

    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
