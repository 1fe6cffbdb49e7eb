/*
 * ViewHolder that carries a ListItemBinding, which stays null until the holder's creator assigns
 * it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListItemBinding;

public final class BannerOverlayHolder extends RecyclerView.ViewHolder {

    public ListItemBinding binding;

    public BannerOverlayHolder(View view) {
        super(view);
    }
}
