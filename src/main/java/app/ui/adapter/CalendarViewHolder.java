/*
 * Row holder with a binding field that callers assign after construction.
 */
package app.ui.adapter;

import android.view.View;

public final class CalendarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public com.google.android.material.datepicker.c_2 binding;

    public CalendarViewHolder(View view) {
        super(view);
    }
}
