/*
 * Holds a CallItemHolder in a public binding field; the constructor leaves that field unset.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import face.verify.CallItemHolder;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public CallItemHolder binding;
    
    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
