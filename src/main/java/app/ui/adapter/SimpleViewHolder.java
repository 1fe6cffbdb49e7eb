/*
 * RecyclerView holder that only stores a LastStepCardBinding in a public field for whoever creates
 * it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.MessagePanelBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public MessagePanelBinding binding;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
