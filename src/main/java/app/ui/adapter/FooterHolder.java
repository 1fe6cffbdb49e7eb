/*
 * View holder for a footer row; its LabelHolderBinding field is null until assigned after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LabelHolderBinding;

public final class FooterHolder extends RecyclerView.ViewHolder {
    public LabelHolderBinding binding;
    public FooterHolder(View view) {
        super(view);

    }
}
