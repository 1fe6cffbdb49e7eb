/*
 * RecyclerView row holder whose public c_2 binding field the creating adapter assigns after
 * construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;

public final class CalendarHolder extends RecyclerView.ViewHolder {
    public c_2 binding;

    public CalendarHolder(View view) {
        super(view);
    }
}
