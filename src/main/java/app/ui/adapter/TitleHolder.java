/*
 * RecyclerView row holder whose HeaderBinding field the creating adapter assigns after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderBinding;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public HeaderBinding binding;

    public TitleHolder(View view) {
        super(view);
    }
}
