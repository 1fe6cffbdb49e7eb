/*
 * Row holder whose TitleHolderBinding callers fill after passing the view up.
 */
package app.ui.adapter;

import android.view.View;

import ui.binding.TitleHolderBinding;

public final class FooterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TitleHolderBinding binding;

    public FooterViewHolder(View view) {
        super(view);
    }
}
