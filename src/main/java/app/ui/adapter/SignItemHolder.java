/*
 * Row holder of MultiItemAdapter's sign-in day cells (the narrow day layout): the row and its ImageTextBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ImageTextBinding;

public final class SignItemHolder extends RecyclerView.ViewHolder {
    public ImageTextBinding binding;

    public SignItemHolder(View itemView) {
        super(itemView);
    }
}
