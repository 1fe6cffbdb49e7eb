/*
 * Holds a row view and its ProfileHeaderBinding, which is assigned after construction.
 */
package app.ui.adapter;

import android.view.View;

public final class CallItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ui.binding.ProfileHeaderBinding binding;

    public CallItemViewHolder(View view) {
        super(view);
    }
}
