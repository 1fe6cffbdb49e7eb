/*
 * Callbacks of the call-history and first-page lists, by kind: 0 is CallHistoryFragment's
 * pull-to-refresh (page 1 again) and load-more (next page); 3 hears event_call_free_no and loads
 * FirstPageFragment's list again, as the free-call marks on it changed.
 */
package app.ui3;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import rx.functions.Action1;

public final class FragmentEventHandler implements OnRefreshLoadMoreListener, Action1 {
    public final Object target;
    public final int kind;

    public FragmentEventHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (kind == 0) {
            CallHistoryFragment f = (CallHistoryFragment) target;
            f.page = 1;
            f.requestCallHistory("refresh");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (kind == 0) {
            CallHistoryFragment f = (CallHistoryFragment) target;
            f.page++;
            f.requestCallHistory("loadmore");
        }
    }

    @Override
    public void call(Object event) {
        if (kind == 3) {
            FirstPageFragment f = (FirstPageFragment) target;
            f.page = 1;
            f.requestList("refresh");
        }
    }
}
