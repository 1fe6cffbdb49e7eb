/*
 * RecyclerView row holder whose ObjectHolder binding field is assigned after construction and is
 * null until then.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;

public final class ContentHolder extends RecyclerView.ViewHolder {
    public ObjectHolder binding;

    public ContentHolder(View view) {
        super(view);
    }
}
