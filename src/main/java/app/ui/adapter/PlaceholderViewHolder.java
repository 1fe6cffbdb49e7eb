/*
 * Wraps an item view for RecyclerView and keeps a MediaResourceHolder binding that the constructor
 * leaves unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaResourceHolder;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public MediaResourceHolder binding;

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
