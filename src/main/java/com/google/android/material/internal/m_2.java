/*
 * Abstract RecyclerView holder that only passes its item view on and keeps no state of its own.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base view holder for the navigation menu list. */
public abstract class m_2 extends RecyclerView.ViewHolder {

    public m_2(View itemView) {
        super(itemView);
    }
}
