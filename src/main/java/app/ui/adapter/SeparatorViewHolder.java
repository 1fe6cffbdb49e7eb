/*
 * RecyclerView holder of QinmiListAdapter's separator rows; the adapter keeps the row's views in binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deviceid.ObjectHolder;

public final class SeparatorViewHolder extends RecyclerView.ViewHolder {
    public ObjectHolder binding;

    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
