/*
 * Holds a row view and its InfoRowBinding, which is assigned after construction.
 */
package app.ui.adapter;

import android.view.View;

public final class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ui.binding.InfoRowBinding binding;

    public BannerViewHolder(View view) {
        super(view);
    }
}
