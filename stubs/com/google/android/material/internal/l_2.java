/* Stand-in for Material's NavigationMenuPresenter.NormalViewHolder (a menu item row) under the shrunk
 * name the app's copy of Material's navigation code uses (l_2). */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class l_2 extends RecyclerView.ViewHolder {
    public l_2(View itemView) {
        super(itemView);
    }
}
