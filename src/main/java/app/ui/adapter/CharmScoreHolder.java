/*
 * Row holder of a charm-score rule; its binding stays null until whoever creates it sets the field.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ItemCharmScoreBinding;

public final class CharmScoreHolder extends RecyclerView.ViewHolder {
    public ItemCharmScoreBinding binding;

    public CharmScoreHolder(View view) {
        super(view);
    }
}
