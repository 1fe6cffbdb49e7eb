/*
 * Two jobs of an ImageLoader (the video trends pager): as the confirm listener of the "delete this
 * video" dialog it asks the server to delete host.currentTrend (ChatCallback mode 3 removes it from
 * the pager when the reply comes), and as the event_trends_comment_num handler it copies the
 * posted trend's comment, like state and like count onto the same trend in the pager's list.
 */
package app.ui3;

import app.api.ApiClient;
import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.model.Trends;

import rx.functions.Action1;

public final class TrendsActionListener implements DialogChoiceListener, Action1 {
    public final ImageLoader host;

    public TrendsActionListener(ImageLoader host) {
        this.host = host;
    }

    /** "再想想": the dialog just closes. */
    @Override
    public void sel_button_1() {
    }

    /** "确定": deletes the trend the dialog was opened for. */
    @Override
    public void sel_button_2() {
        Trends trend = host.currentTrend;
        if (trend == null) {
            return;
        }
        host.getDataFromServer(ApiClient.getInstance().getService().requestTrend(trend.getTrend_id()), new ChatCallback(host, 3));
    }

    @Override
    public void call(Object message) {
        if (!(message instanceof Trends) || host.trendsList == null) {
            return;
        }
        Trends changed = (Trends) message;
        for (Object item : host.trendsList) {
            Trends trends = (Trends) item;
            if (trends.getTrend_id() != null && trends.getTrend_id().equals(changed.getTrend_id())) {
                trends.setComment_count(changed.getComment_count());
                trends.setIs_like(changed.getIs_like());
                trends.setLike_count(changed.getLike_count());
                break;
            }
        }
        if (host.pagerAdapter != null) {
            host.pagerAdapter.notifyDataSetChanged();
        }
    }
}
