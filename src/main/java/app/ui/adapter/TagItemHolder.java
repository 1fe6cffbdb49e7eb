/*
 * RecyclerView row holder with a SimpleRowBinding field that is assigned after construction and is
 * null until then.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SimpleRowBinding;

public final class TagItemHolder extends RecyclerView.ViewHolder {
    public SimpleRowBinding binding;

    public TagItemHolder(View itemView) {
        super(itemView);
    }
}
