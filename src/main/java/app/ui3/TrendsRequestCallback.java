/*
 * Handles results of requests started from TrendsListFragment, with kind naming the request. Kind
 * 0 removes a trend from the list, 1 fills a page of the list, 2 finishes a paid greeting, and any
 * other kind (used for likes) ignores the result. List changes end with
 * TrendsListFragment.bindAdapter. The greeting path relies on the cityName that
 * TrendsItemClickListener stored before the request. onBefore and onAfter do nothing for any kind.
 */
package app.ui3;

import androidx.fragment.app.FragmentActivity;

import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.model.SendChatInfo;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

import okhttp3.FormBody;

public final class TrendsRequestCallback extends ApiCallback {
    public final TrendsListFragment fragment;
    public final int kind;
    public TrendsRequestCallback(TrendsListFragment fragment,int kind) {
        super();
        this.kind=kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind){
            case 0:
                // The trend id is read back from the first entry of the request body, so the
                // request must carry it first; only the first matching item is removed because of
                // the break.
                String trends_id = ((FormBody) call.request().body()).value(0);

                Iterator<Trends> tit = fragment.items.iterator();
                while (tit.hasNext()) {
                    if (tit.next().getTrend_id().equals(trends_id)) {
                        tit.remove();
                        break;
                    }
                }
                TrendsListFragment.bindAdapter(fragment);
                return;
            case 1:
                // A refresh empties items before appending the page, a load-more only appends, and
                // a null or short page ends further loading, with pageSize as the limit.
                if ("refresh".equals(call.request().header("description"))) {

                    if (this.fragment.items == null) {
                        this.fragment.items = new ArrayList();
                    } else {
                        this.fragment.items.clear();
                    }
                    ((SmartRefreshLayout) this.fragment.binding.fifth).k();
                } else if (("loadmore").equals(call.request().header("description"))) {

                    ((SmartRefreshLayout) this.fragment.binding.fifth).h();
                }
                if (list != null && list.size() > 0) {
                    this.fragment.items.addAll(list);
                }
                if ((list == null) || (list.size() < this.fragment.pageSize)) {
                    ((SmartRefreshLayout) this.fragment.binding.fifth).s(false);
                    ((SmartRefreshLayout) this.fragment.binding.fifth).j();
                }

                // setCount makes the tab count report happen once: the first page after it is set
                // sends items.size() to a UserTrendsActivity host as tab 1, and the flag is
                // cleared whatever the host is.
                if (this.fragment.setCount) {
                    final FragmentActivity activity_2 = this.fragment.getActivity();
                    if (activity_2 != null && activity_2 instanceof UserTrendsActivity) {
                        ((UserTrendsActivity) activity_2).onTabCountChanged(1, this.fragment.items.size());
                    }
                    this.fragment.setCount = false;
                }
                TrendsListFragment.bindAdapter(this.fragment);
                return;
            case 2:
                // The first element of the result list must be the SendChatInfo, so an empty list
                // throws here. Its coins and message id go to sayHelloWithExpansion, together with
                // the cityName saved before the request.
                SendChatInfo response = (SendChatInfo)list.get(0);
                AppDataCache.getInstance().markSeen(fragment.cityName);
                CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
                String msgId = response.getMessage_id();
                fragment.getMyApplication().sayHelloWithExpansion(fragment.cityName, String.valueOf(response.getCoins()), msgId);
                return;
            // Like requests (kind 3) end here with nothing to do, since the like was already
            // applied locally when the user tapped.
            default:
                return;
        }


    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (kind){
            // Every kind returns false from onFailure, so no failure is handled here.
            case 1:
                return false;
            default:
                return false;
        }

    }

    @Override
    public final void onBefore() {
        switch(kind){
            default:
        }

    }

    @Override
    public final void onAfter() {
        switch(kind){
            default:
        }

    }
}
