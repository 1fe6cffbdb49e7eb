/*
 * Wraps one RecyclerView row view, with a LiveRoomLayoutHolder binding that stays null until the
 * creating code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LiveRoomLayoutHolder;

public final class TopEntryHolder extends RecyclerView.ViewHolder {
    public LiveRoomLayoutHolder binding;

    public TopEntryHolder(View view) {
        super(view);
    }
}
