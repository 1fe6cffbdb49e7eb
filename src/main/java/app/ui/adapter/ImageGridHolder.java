/*
 * Row holder that ImageGridAdapter creates. Its AppBridge binding supplies the primary and
 * secondary views that ImageGridAdapter binds.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppBridge;

public final class ImageGridHolder extends RecyclerView.ViewHolder {
    public AppBridge binding;

    public ImageGridHolder(View view) {
        super(view);
    }
}
