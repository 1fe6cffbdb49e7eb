/*
 * RecyclerView row holder whose CardBinding field the creating adapter fills after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardBinding;

public final class KeyHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public KeyHolder(View view) {
        super(view);
    }
}
