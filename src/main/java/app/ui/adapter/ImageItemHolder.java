/*
 * RecyclerView row holder with an AppBridge binding field, the same type ImageGridAdapter uses,
 * set after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ContainerBinding;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public ContainerBinding binding;

    public ImageItemHolder(View view) {
        super(view);
    }
}
