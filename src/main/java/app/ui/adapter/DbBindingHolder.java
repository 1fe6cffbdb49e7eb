/*
 * RecyclerView row holder whose ProfileHeaderBinding field is assigned after construction and
 * starts as null.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ProfileHeaderBinding;

public final class DbBindingHolder extends RecyclerView.ViewHolder {
    public ProfileHeaderBinding binding;

    public DbBindingHolder(View view) {
        super(view);
    }
}
