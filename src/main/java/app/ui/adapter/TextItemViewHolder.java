/*
 * Row holder for MultiItemAdapter's job rows; the adapter assigns its LabelHolderBinding right
 * after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LabelHolderBinding;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public LabelHolderBinding binding;
    
    public TextItemViewHolder(View itemView) {
        super(itemView);
    }
}
