/*
 * Wraps an item view for RecyclerView and keeps an ImageDecodeHelper binding that the constructor
 * leaves unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ImageDecodeHelper;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ImageDecodeHelper binding;

    public ProgressViewHolder(View view) {
        super(view);
    }
}
