/*
 * Holds StringListAdapter's mode 0 rows; the adapter assigns the TitleBarBinding right after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TitleBarBinding;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TitleBarBinding binding;

    public TextImageViewHolder(View view) {
        super(view);
    }
}
