/*
 * Holder of the banner row nested in UserAndBannerAdapter's list (the banner pager and its indicator): the row and its BannerBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BannerBinding;

public final class NestedBannerHolder extends RecyclerView.ViewHolder {
    public BannerBinding binding;

    public NestedBannerHolder(View itemView) {
        super(itemView);
    }
}
