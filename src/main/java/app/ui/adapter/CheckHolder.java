/*
 * View holder whose public binding field holds an ImageDecodeHelper, null until assigned after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ImageDecodeHelper;

public final class CheckHolder extends RecyclerView.ViewHolder {
    public ImageDecodeHelper binding;
    public CheckHolder(View view) {
        super(view);
    }
}
