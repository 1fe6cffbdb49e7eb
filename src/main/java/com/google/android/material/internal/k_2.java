/*
 * Reports the navigation list to accessibility services as a collection whose row count covers the
 * header and the plain text items.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import java.util.ArrayList;

/** Defines the collection info for NavigationMenuView used by accessibility support. */
public final class k_2 extends RecyclerViewAccessibilityDelegate {

    public final n_2 c;

    public k_2(
            n_2 presenter, NavigationMenuView recyclerView) {
        super(recyclerView);
        this.c = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The presenter is reached through c.e.e. After the optional header row, each flattened
        // position of view type 0 adds one, while subheaders, separators and the header
        // placeholder add nothing. For example, a header with a child plus three text items and
        // one separator gives 4 rows, 0 columns, not hierarchical.
        n_2 presenter = (n_2) c.e.e;
        // The header counts as one row when it has children.
        int row =
                (presenter.b.getChildCount() == 0)
                        ? 0
                        : 1;
        for (int i = 0; i < ((ArrayList) presenter.e.c).size(); i++) {
            if (presenter.e.getItemViewType(i) == 0) {
                row++;
            }
        }
        AccessibilityNodeInfoCompat.CollectionInfoCompat collectionInfo =
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(row, 0, false);
        info.setCollectionInfo(collectionInfo);
    }
}
