/*
 * Wraps an item view for RecyclerView and keeps a LabelBinding left unset at construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LabelBinding;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public LabelBinding binding;

    public SettingViewHolder(View view) {
        super(view);
    }
}
