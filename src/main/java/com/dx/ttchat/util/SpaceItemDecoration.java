/*
 * Adds the same space on all four sides of every RecyclerView item, so adjacent items sit 2 ×
 * space apart.
 */
package com.dx.ttchat.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offset applied to each side, in pixels; the default 0 leaves items touching.
     */
    public int space;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = this.space;
        outRect.left = i;
        outRect.right = i;
        outRect.bottom = i;
        outRect.top = i;
    }
}
