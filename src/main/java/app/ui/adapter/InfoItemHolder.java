/*
 * RecyclerView row holder with an ObjectHolder binding field assigned after construction, null
 * until then.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;

public final class InfoItemHolder extends RecyclerView.ViewHolder {
    public ObjectHolder binding;

    public InfoItemHolder(View itemView) {
        super(itemView);
    }
}
