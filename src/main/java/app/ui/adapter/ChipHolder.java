/*
 * View holder for a chip row whose LabelBinding is assigned after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LabelBinding;

public final class ChipHolder extends RecyclerView.ViewHolder {
    public LabelBinding binding;
    public ChipHolder(View view) {
        super(view);
    }
}
