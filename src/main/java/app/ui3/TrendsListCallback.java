/*
 * Applies API results to VideoTrendsFragment. Kind 0 handles a page of trends: it resets or
 * extends the fragment's trendsList based on the request's description value, then sets the
 * refresh layout from how full the page is. It reports the count to UserTrendsActivity once and
 * redraws through updateList. Any other kind handles a deletion: it removes the matching trend,
 * redraws, and posts the id as event_trends_del through CallbackDispatcher.
 */
package app.ui3;

import androidx.fragment.app.FragmentActivity;

import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import retrofit2.Call;

public final class TrendsListCallback extends ApiCallback {
    public final int kind;
    public final VideoTrendsFragment fragment;

    public TrendsListCallback(VideoTrendsFragment videoTrendsFragment, int i) {
        this.kind = i;
        this.fragment = videoTrendsFragment;
    }

    private void doNothing() {}

    private void noOp() {}

    private void skip() {}

    private void ignore() {}

    @Override // app.api.ApiCallback
    public final void onAfter() {
        int i = this.kind;
    }

    @Override // app.api.ApiCallback
    public final void onBefore() {
        int i = this.kind;
    }

    @Override // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.kind) {
            case 0:
                String b = call.request().header("description");
                if ("refresh".equals(b)) {
                    ((SmartRefreshLayout) this.fragment.binding.refreshLayout).k();
                } else if ("loadmore".equals(b)) {
                    ((SmartRefreshLayout) this.fragment.binding.refreshLayout).h();
                }
                return false;
            default:
                return false;
        }
    }

    @Override // app.api.ApiCallback
    public final boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        switch (this.kind) {
            case 0:
                // The value b returns for "description" on the request separates "refresh" from
                // "loadmore". Any other value appends without resetting, which needs trendsList to
                // exist already.
                String b = call.request().header("description");
                boolean equals = "refresh".equals(b);
                VideoTrendsFragment videoTrendsFragment = this.fragment;
                if (equals) {
                    ArrayList<Trends> arrayList = videoTrendsFragment.trendsList;
                    // A refresh drops the old items. If the list was never set, it is created here
                    // so the addAll below has a target.
                    if (arrayList == null) {
                        videoTrendsFragment.trendsList = new ArrayList<>();
                    } else {
                        arrayList.clear();
                    }
                    ((SmartRefreshLayout) videoTrendsFragment.binding.refreshLayout).k();
                } else if ("loadmore".equals(b)) {
                    ((SmartRefreshLayout) videoTrendsFragment.binding.refreshLayout).h();
                }
                if (list != null && list.size() > 0) {
                    videoTrendsFragment.trendsList.addAll(list);
                }
                // A null page or one smaller than pageSize takes the s(false) and j() path: with
                // pageSize 20, a page of 7 lands here. A page of 20 gets s(true), and that
                // branch's test is always true when reached.
                if (list == null || list.size() < videoTrendsFragment.pageSize) {
                    ((SmartRefreshLayout) videoTrendsFragment.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout) videoTrendsFragment.binding.refreshLayout).j();
                } else if (list.size() >= videoTrendsFragment.pageSize) {
                    ((SmartRefreshLayout) videoTrendsFragment.binding.refreshLayout).s(true);
                }
                // showCount is cleared after the first success. onTabCountChanged therefore
                // receives 2 and the list size only once, even when later pages grow the list.
                if (videoTrendsFragment.showCount) {
                    FragmentActivity activity = videoTrendsFragment.getActivity();
                    if (activity != null && (activity instanceof UserTrendsActivity)) {
                        ((UserTrendsActivity) activity).onTabCountChanged(2, videoTrendsFragment.trendsList.size());
                    }
                    videoTrendsFragment.showCount = false;
                }
                VideoTrendsFragment.updateList(videoTrendsFragment);
                return;
            default:
                // The id is read from the request as b(0) on its d field, then matched against
                // getTrend_id of each item.
                String str = ((okhttp3.FormBody) call.request().body()).value(0);
                VideoTrendsFragment videoTrendsFragment2 = this.fragment;
                // The explicit iterator allows removal during the walk without
                // ConcurrentModificationException. The loop stops at the first match, so only one
                // item goes; an unmatched id leaves the list unchanged, but the redraw and the
                // event still happen.
                Iterator<Trends> it = videoTrendsFragment2.trendsList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().getTrend_id().equals(str)) {
                            it.remove();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                VideoTrendsFragment.updateList(videoTrendsFragment2);
                CallbackDispatcher.getInstance().postToSubjects(str, "event_trends_del");
                return;
        }
    }
}
