/*
 * One callback class serving several screens, by kind (the target must be the screen the kind
 * names). As a pull-to-refresh listener it reloads page 1 on refresh and asks for the next page on
 * load-more: 4 InviteDetailActivity, 13 ProductListFragment, 16 GiftListFragment. As an event
 * handler: 9 (event_call_free_no) reloads CallHistoryFragment; 12 (event_firstpage_vp_sel) loads
 * FirstPageFragment's list when its page is selected while still empty; 15
 * (event_auth_real_state) fetches ProfileSettingsFragment's profile again; 18
 * (event_trends_zan_refresh) reloads TrendDetailFragment's list; 19 (event_video_love) shows
 * VideoMeetFragment's tip. As the answer of FirstPageFragment2's auto-answer dialog (10), "允许"
 * turns auto-answer on and shows its icon; as the answer of TrendsListFragment's delete dialog
 * (17), "确定" deletes the trend it asked about (lastTrends) on the server, and TrendsRequestCallback
 * mode 0 removes its row. As a permission callback (21) it reports a refused storage permission.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dx.ttchat.activity.invite.InviteDetailActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.api.ApiClient;
import app.ui.click.DialogChoiceListener;
import app.ui3.CallHistoryFragment;
import app.ui3.FirstPageFragment;
import app.ui3.FirstPageFragment2;
import app.ui3.HomeTopFragment;
import app.ui3.GiftListFragment;
import app.ui3.MyInfoCallback;
import app.ui3.ProductListFragment;
import app.ui3.ProfileSettingsFragment;
import app.ui3.TrendDetailFragment;
import app.ui3.TrendsRequestCallback;
import app.ui3.TrendsListFragment;
import app.ui3.VideoMeetFragment;
import rx.functions.Action1;
import toast.ToastUtil;

public final class CacheHolder implements OnRefreshLoadMoreListener, Action1, Runnable, DialogChoiceListener, OnPermissionCallback {
    public final Object target;
    public final int kind;

    public CacheHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            case 4: {
                InviteDetailActivity a = (InviteDetailActivity) target;
                a.page = 1;
                a.loadMonthlyRecords("refresh");
                break;
            }
            case 13: {
                ProductListFragment f = (ProductListFragment) target;
                f.page = 1;
                f.loadData("refresh");
                break;
            }
            case 16:
                ((GiftListFragment) target).loadData("refresh");
                break;
            default:
                call(null);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            case 4: {
                InviteDetailActivity a = (InviteDetailActivity) target;
                a.page++;
                a.loadMonthlyRecords("loadmore");
                break;
            }
            case 13: {
                ProductListFragment f = (ProductListFragment) target;
                f.page++;
                f.loadData("loadmore");
                break;
            }
            case 16:
                ((GiftListFragment) target).loadData("loadmore");
                break;
            default:
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 9: {
                CallHistoryFragment f = (CallHistoryFragment) target;
                f.page = 1;
                f.requestCallHistory("refresh");
                break;
            }
            case 12: {
                FirstPageFragment f = (FirstPageFragment) target;
                if (event instanceof Integer && (Integer) event == f.listType && f.isListEmpty(f.items)) {
                    f.page = 1;
                    f.requestList("refresh");
                }
                break;
            }
            case 15: {
                ProfileSettingsFragment f = (ProfileSettingsFragment) target;
                f.getDataFromServer(ApiClient.getInstance().getApi().fetchMyInfo(null), new MyInfoCallback(f, 1));
                break;
            }
            case 18: {
                TrendDetailFragment f = (TrendDetailFragment) target;
                f.page = 1;
                f.loadComments("refresh");
                break;
            }
            case 19:
                ((VideoMeetFragment) target).showVideoTip();
                break;
            default:
                break;
        }
    }

    @Override
    public void run() {
        call(null);
    }

    @Override
    public void sel_button_1() {
    }

    /** "确定" in TrendsListFragment's delete dialog (kind 17); "允许" in FirstPageFragment2's (kind 10) or HomeTopFragment's (kind 11) auto-answer dialog. */
    @Override
    public void sel_button_2() {
        if (kind == 17) {
            TrendsListFragment t = (TrendsListFragment) target;
            t.getDataFromServer(ApiClient.getInstance().getService().deleteTrend(t.lastTrends.getTrend_id()), new TrendsRequestCallback(t, 0));
            return;
        }
        if (kind == 11) {
            HomeTopFragment h = (HomeTopFragment) target;
            h.getMyApplication().setAuto_accept(true);
            ((ImageView) h.binding.autoAcceptIcon).setVisibility(View.GONE);
            ((ImageView) h.binding.autoAcceptOnIcon).setVisibility(View.VISIBLE);
            ((ImageView) h.binding.autoAcceptOnIcon).setImageResource(2131231434);
            ((ImageView) h.binding.autoAcceptBadge).setVisibility(View.VISIBLE);
            return;
        }
        if (kind != 10) {
            return;
        }
        FirstPageFragment2 f = (FirstPageFragment2) target;
        f.getMyApplication().setAuto_accept(true);
        f.binding.coverImage.setVisibility(View.GONE);
        f.binding.avatarImage.setVisibility(View.VISIBLE);
        ((ImageView) f.binding.avatarImage).setImageResource(2131231434);
        f.binding.liveBadgeImage.setVisibility(View.VISIBLE);
        f.binding.fansCountText.setVisibility(View.GONE);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        ToastUtil.show("未获得存储权限，礼物动画无法播放");
    }
}
