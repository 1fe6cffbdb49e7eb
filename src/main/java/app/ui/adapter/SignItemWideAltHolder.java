/*
 * Row holder of MultiItemAdapter's second wide sign-in day cell layout: the row and its CardDetailBinding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardDetailBinding;

public final class SignItemWideAltHolder extends RecyclerView.ViewHolder {
    public CardDetailBinding binding;

    public SignItemWideAltHolder(View itemView) {
        super(itemView);
    }
}
