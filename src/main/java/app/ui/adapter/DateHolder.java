/*
 * RecyclerView row holder whose c_2 binding field is set by its adapter after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;

public final class DateHolder extends RecyclerView.ViewHolder {
    public c_2 binding;

    public DateHolder(View view) {
        super(view);
    }
}
