/*
 * Pull-to-refresh and load-more of the app's paged lists, by kind: kind 7 is the liked users list
 * (MyLikeUsersActivity), which reloads page 1 on a pull and asks for the next page at the end.
 */
package handler;

import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class MultiTargetCallback implements OnRefreshLoadMoreListener {
    public final Object target;
    public final int kind;

    public MultiTargetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (kind == 7) {
            MyLikeUsersActivity activity = (MyLikeUsersActivity) target;
            activity.page = 1;
            activity.loadData("refresh");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (kind == 7) {
            MyLikeUsersActivity activity = (MyLikeUsersActivity) target;
            activity.page++;
            activity.loadData("loadmore");
        }
    }
}
