/*
 * Holds two RecyclerViews, a ProgressView and a nested ChatMessageHolder for one layout, all set
 * once by the constructor.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.ProgressView;

public final class ListBinding {
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final TitleBarBinding tabsBinding;

    /**
     * The root is not kept. The two lists share a type, so passing them swapped compiles
     * unnoticed.
     */
    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList, @NonNull ProgressView progressView, @NonNull TitleBarBinding tabsBinding) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.progressView = progressView;
        this.tabsBinding = tabsBinding;
    }
}
