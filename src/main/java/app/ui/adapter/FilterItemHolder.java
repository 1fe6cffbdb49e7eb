/*
 * Row holder that keeps a CallItemHolder as its binding; the field stays null until code assigns
 * it.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import face.verify.CallItemHolder;

public final class FilterItemHolder extends RecyclerView.ViewHolder {
    public CallItemHolder binding;

    public FilterItemHolder(View itemView) {
        super(itemView);
    }
}
