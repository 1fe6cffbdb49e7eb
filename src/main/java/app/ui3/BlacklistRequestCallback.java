/*
 * Receives blacklist API results for BlacklistFragment. Kind 0 handles a page of users, and any
 * other kind drops the user matching the fragment's targetUserId after a successful request. For
 * pages, the request's "description" value tells a refresh (list replaced) from a load-more (list
 * appended), and a short page marks the end of the data. onBefore and onAfter start and stop the
 * progress view around every call of either kind.
 */
package app.ui3;

import app.api.ApiCallback;

import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public final class BlacklistRequestCallback extends ApiCallback {
    public final BlacklistFragment fragment;
    public final int kind;
    public BlacklistRequestCallback(BlacklistFragment fragment, int kind) {
        super();
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind){
            case 0:
                //下拉刷新
                if ("refresh".equals(call.request().header("description"))) {
                    // On refresh the list is emptied before appending so the new page replaces the
                    // old rows; a null list is recreated because addAll below needs an instance.
                    if (this.fragment.users == null) {
                        this.fragment.users = new ArrayList();
                    } else {
                        this.fragment.users.clear();
                    }
                    ((SmartRefreshLayout) this.fragment.binding.footerView).k();
                } else if (("loadmore").equals(call.request().header("description"))) {

                    //上拉加载更多
                    ((SmartRefreshLayout) this.fragment.binding.footerView).h();
                }
                //追加数据

                if (list != null && list.size() > 0) {
                    // Rows are appended for refresh, load-more or any other description. The check
                    // that follows treats a null page, or one shorter than pageSize, as the last:
                    // 7 rows against a pageSize of 20 turns further loading off.
                    this.fragment.users.addAll(list);
                }
                //没有更多数据

                if ((list == null) || (list.size() < this.fragment.pageSize)) {
                    ((SmartRefreshLayout) this.fragment.binding.footerView).s(false);
                    ((SmartRefreshLayout) this.fragment.binding.footerView).j();
                }

                //刷新列表
                this.fragment.refreshList();
                return;
            default:
                // Every entry whose id equals targetUserId is removed through the iterator, so
                // removing during the walk does not raise ConcurrentModificationException.
                Iterator<LikeUser> it = fragment.users.iterator();
                while(it.hasNext()) {
                    LikeUser u = it.next();
                    if (u.getId().equals(fragment.targetUserId)) {
                        it.remove();
                    }
                }
                // The list is redrawn even when no entry matched.
                fragment.refreshList();
        }



    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        // Both kinds return false from onFailure; what that value means is decided by ApiCallback.
        switch (kind){
            case 0:
                return false;
            default:
                return false;
        }

    }

    @Override
    public final void onBefore() {
        switch(kind){
            case 0:
                ((ProgressView) this.fragment.binding.statusView).startRotation();
                return;
            default:
                ((ProgressView) this.fragment.binding.statusView).startRotation();
                return;
        }

    }

    @Override
    public final void onAfter() {
        switch(kind){
            case 0:
                ((ProgressView) this.fragment.binding.statusView).stopRotation();
                return;
            default:
                ((ProgressView) this.fragment.binding.statusView).stopRotation();
                return;
        }

    }

}
