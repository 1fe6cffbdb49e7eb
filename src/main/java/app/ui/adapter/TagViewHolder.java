/*
 * Wraps an item view for RecyclerView and keeps a MultiTypeHolder binding left unset at
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MultiTypeHolder;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public MultiTypeHolder binding;

    public TagViewHolder(View view) {
        super(view);
    }
}
