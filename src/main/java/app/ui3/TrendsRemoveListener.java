/*
 * Keeps an ImageLoader's (the video trends pager's) list in step: as the event_trends_del handler
 * it drops the trend whose id was posted, as the pull-to-refresh listener of its MyRefreshLayout
 * it reloads the list (loadData), and as the confirm listener of a delete dialog it deletes
 * host.currentTrend on the server.
 */
package app.ui3;

import app.api.ApiClient;
import app.input.RefreshListener;
import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.model.Trends;

import java.util.Iterator;

import rx.functions.Action1;

public final class TrendsRemoveListener implements RefreshListener, DialogChoiceListener, Action1 {
    public final ImageLoader host;
    /** 1 when the reload comes from a pull on the refresh layout. */
    public int refreshType;

    public TrendsRemoveListener(ImageLoader host) {
        this.host = host;
    }

    /** "refresh" starts again from the first page; "loadmore" asks for the next one. */
    public void loadData(String description) {
        if (host.loading) {
            return;
        }
        if ("refresh".equals(description)) {
            host.requestPage = 1;
        } else {
            host.requestPage++;
        }
        host.loadTrends(description);
    }

    @Override
    public void onRefresh() {
        refreshType = 1;
        loadData("refresh");
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        Trends trend = host.currentTrend;
        if (trend != null) {
            host.getDataFromServer(ApiClient.getInstance().getService().requestTrend(trend.getTrend_id()), new ChatCallback(host, 3));
        }
    }

    @Override
    public void call(Object message) {
        String trendId = String.valueOf(message);
        if (host.trendsList == null) {
            return;
        }
        boolean removed = false;
        for (Iterator iterator = host.trendsList.iterator(); iterator.hasNext(); ) {
            Trends trends = (Trends) iterator.next();
            if (trendId.equals(trends.getTrend_id())) {
                iterator.remove();
                removed = true;
                break;
            }
        }
        if (removed && host.viewPager != null) {
            host.setupAdapter();
        }
    }
}
