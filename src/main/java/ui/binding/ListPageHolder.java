/*
 * Keeps the loading indicator, RecyclerView, SmartRefreshLayout and overlay view of a list page;
 * the ConstraintLayout rootView passed to the constructor is not stored, so callers needing the
 * root must keep it themselves.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListPageHolder {
    public final ProgressView loadingIndicator;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final View emptyOverlay;

    public ListPageHolder(ConstraintLayout rootView, ProgressView loadingIndicator,
                          RecyclerView listView, SmartRefreshLayout refreshLayout, View emptyOverlay) {
        this.loadingIndicator = loadingIndicator;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyOverlay = emptyOverlay;
    }
}
