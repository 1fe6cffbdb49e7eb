/*
 * RecyclerView holder of the photo grid's trailing add cell; PhotoGridAdapter keeps the cell's
 * views (root, add image, centre container) in binding once all of them are found.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.device.helper.AidlServiceImpl;

public final class AddPhotoViewHolder extends RecyclerView.ViewHolder {
    public AidlServiceImpl binding;

    public AddPhotoViewHolder(View itemView) {
        super(itemView);
    }
}
