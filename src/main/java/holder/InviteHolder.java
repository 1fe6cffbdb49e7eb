/*
 * Wraps an item view for RecyclerView: the invite-record row (the invited user's name, id and the
 * reg, call and charge rewards); its binding holds the row and its five text views, set by the
 * adapter after construction.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import face.verify.CallItemHolder;

public final class InviteHolder extends RecyclerView.ViewHolder {
    public CallItemHolder binding;

    public InviteHolder(View view) {
        super(view);
    }
}
