/*
 * Wraps an item view for RecyclerView and keeps a ConfigBinding left unset at construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ConfigBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public ConfigBinding binding;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
