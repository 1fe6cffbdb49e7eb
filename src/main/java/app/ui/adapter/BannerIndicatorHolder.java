/*
 * ViewHolder that carries a TitleBinding, which stays null until the holder's creator assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TitleBinding;

public final class BannerIndicatorHolder extends RecyclerView.ViewHolder {

    public TitleBinding binding;

    public BannerIndicatorHolder(View view) {
        super(view);
    }
}
