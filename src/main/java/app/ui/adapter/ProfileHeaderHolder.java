/*
 * RecyclerView holder of MultiTypeAdapter3's mode-2 rows (guard list users); the adapter keeps the row's views in binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ProfileHeaderBinding;

public final class ProfileHeaderHolder extends RecyclerView.ViewHolder {
    public ProfileHeaderBinding binding;

    public ProfileHeaderHolder(View itemView) {
        super(itemView);
    }
}
