/*
 * Holds InviteRankAdapter's summary row; the adapter assigns the c_2 binding right after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MyRankViewHolder extends RecyclerView.ViewHolder {
    public com.google.android.material.datepicker.c_2 binding;

    public MyRankViewHolder(View view) {
        super(view);
    }
}
