/*
 * RecyclerView row holder whose RelativeImageBinding field is assigned after construction and
 * starts as null.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.RelativeImageBinding;

public final class OptionHolder extends RecyclerView.ViewHolder {
    public RelativeImageBinding binding;

    public OptionHolder(View view) {
        super(view);
    }
}
