/*
 * Holds a RecyclerView and a nested TitleBarBinding as final fields.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler 视图绑定类。
 */
public final class RecyclerBinding {
    // RecyclerView 滚动列表。
    public final RecyclerView listView;
    public final TitleBarBinding pageBinding;

    /**
     * The RecyclerView argument goes into listView and the TitleBarBinding goes into pageBinding.
     * The ConstraintLayout argument is not stored.
     */
    public RecyclerBinding(ConstraintLayout listView, RecyclerView pageBinding, TitleBarBinding dotLayout) {
        this.listView = pageBinding;
        this.pageBinding = dotLayout;
    }
}
