/*
 * Row holder of BannerImageAdapter's system-message list (view type 1): the row and its
 * HeaderTextBinding (title, text, time, the clickable row layout).
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderTextBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public HeaderTextBinding binding;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
