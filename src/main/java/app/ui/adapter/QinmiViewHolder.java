/*
 * RecyclerView holder of QinmiListAdapter's intimacy-level rows; the adapter keeps the row's views in binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageTextBinding;

public final class QinmiViewHolder extends RecyclerView.ViewHolder {
    public ImageTextBinding binding;

    public QinmiViewHolder(View itemView) {
        super(itemView);
    }
}
