/*
 * Wraps one RecyclerView row view, with a CallItemHolder binding that stays null until the
 * creating code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import face.verify.CallItemHolder;

public final class GiftEntryHolder extends RecyclerView.ViewHolder {
    public CallItemHolder binding;

    public GiftEntryHolder(View view) {
        super(view);
    }
}
