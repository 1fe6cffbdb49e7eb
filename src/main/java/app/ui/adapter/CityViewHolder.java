/*
 * RecyclerView holder for one city row; CityListAdapter sets its r0_2 binding after inflating the
 * row.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.app.r0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public r0_2 binding;

    public CityViewHolder(View view) {
        super(view);
    }
}
