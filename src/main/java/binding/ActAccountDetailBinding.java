/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import ui.binding.TitleBarBinding;
import androidx.annotation.NonNull;

public final class ActAccountDetailBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final TextView fifthTab;
    @NonNull
    public final ConstraintLayout tabLayout;
    @NonNull
    public final TextView sixthTab;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView thirdTab;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView fourthTab;
    @NonNull
    public final TextView firstTab;
    /** The same view as tabLayout. */
    @NonNull
    public final ConstraintLayout emptyLayout;

    public ActAccountDetailBinding(@NonNull ConstraintLayout root, @NonNull TextView secondTab, @NonNull TextView fifthTab, @NonNull ConstraintLayout tabLayout, @NonNull TextView sixthTab, @NonNull TextView dateText, @NonNull LinearLayout dateLayout, @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull TextView thirdTab, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarBinding titleBar, @NonNull TextView fourthTab, @NonNull TextView firstTab) {
        this.root = root;
        this.secondTab = secondTab;
        this.fifthTab = fifthTab;
        this.tabLayout = tabLayout;
        this.sixthTab = sixthTab;
        this.dateText = dateText;
        this.dateLayout = dateLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.thirdTab = thirdTab;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.fourthTab = fourthTab;
        this.firstTab = firstTab;
        this.emptyLayout = tabLayout;
    }
}
