/*
 * Row holder of MultiItemAdapter's wide sign-in day cell: the row and its CardDetailBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardDetailBinding;

public final class SignItemWideHolder extends RecyclerView.ViewHolder {
    public CardDetailBinding binding;

    public SignItemWideHolder(View itemView) {
        super(itemView);
    }
}
