/*
 * RecyclerView row holder whose HomeBinding field is set by its adapter after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import home.HomeBinding;

public final class DialogHolder extends RecyclerView.ViewHolder {
    public HomeBinding binding;

    public DialogHolder(View view) {
        super(view);
    }
}
