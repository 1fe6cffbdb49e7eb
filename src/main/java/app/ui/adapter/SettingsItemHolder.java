/*
 * Row holder for a RecyclerView whose BannerBinding field stays null until it is assigned after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BannerBinding;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public BannerBinding binding;

    public SettingsItemHolder(View itemView) {
        super(itemView);
    }
}
