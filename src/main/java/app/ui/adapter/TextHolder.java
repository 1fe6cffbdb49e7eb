/*
 * RecyclerView row holder whose HeaderBinding field is assigned by its adapter after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderBinding;

public final class TextHolder extends RecyclerView.ViewHolder {
    public HeaderBinding binding;

    public TextHolder(View view) {
        super(view);
    }
}
