/*
 * RecyclerView holder carrying an ObjectHolder binding in a public field, null until assigned
 * after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;

public final class ObjectViewHolder extends RecyclerView.ViewHolder {
    public ObjectHolder binding;

    public ObjectViewHolder(View view) {
        super(view);
    }
}
