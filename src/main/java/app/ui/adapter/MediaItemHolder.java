/*
 * Row holder whose ImageDecodeHelper binding field starts null and is set after the holder is
 * built.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ImageDecodeHelper;

public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public ImageDecodeHelper binding;

    public MediaItemHolder(View itemView) {
        super(itemView);
    }
}
