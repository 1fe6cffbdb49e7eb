/* Stand-in for Material's NavigationMenuPresenter view holders for subheader, separator and header
 * rows under the shrunk name the app's copy of Material's navigation code uses (e_2). */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class e_2 extends RecyclerView.ViewHolder {
    public e_2(View itemView) {
        super(itemView);
    }
}
