/*
 * RecyclerView item holder whose constructor stores only the view, leaving the public binding
 * field null until it is assigned.
 */
package com.dx.ttchat.callplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TitleBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder{

    public TitleBinding binding;
    public TagViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
