/*
 * RecyclerView row holder whose BannerBinding field is set after construction and starts as null.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BannerBinding;

public final class UserHolder extends RecyclerView.ViewHolder {
    public BannerBinding binding;

    public UserHolder(View view) {
        super(view);
    }
}
