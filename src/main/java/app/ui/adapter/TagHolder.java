/*
 * View holder for a tag row; its binding field stays null until code assigns it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.LiveRoomLayoutHolder;

public final class TagHolder extends RecyclerView.ViewHolder {
    public LiveRoomLayoutHolder binding;
    public TagHolder(View view) {
        super(view);
    }
}
