/*
 * One helper object for several screens, told apart by kind, and heard in several ways: as a
 * pull-to-refresh listener, an event-bus action, a permission callback or a posted task. target
 * is the screen.
 * - As a refresh listener, a pull starts the list again from page 1 ("refresh") and a load-more
 *   asks for the next page ("loadmore"): kind 1 the black list, 5 the review list, 6 the guard
 *   list, 11 the video posts. Kind 7 (the 我的 tab) reloads the profile, whose arrival
 *   (event_my_info_refresh) ends the refresh.
 * - As an event action: kind 4 the first page switches between list and grid and reloads, kind 10
 *   the post list reloads after a post was deleted, kind 2 (event_firstpage_top_show) shows
 *   DanmuFragment's top view for a non-zero value and hides it (INVISIBLE) for 0, as HomeFragment
 *   does with its filter button.
 * - As a permission callback: kind 23 the photo picker loads the photos once it may read them,
 *   kind 13 it opens the camera once it may use it, kind 15 ImportantPersonDialog saves its
 *   picture to the gallery once it may write it.
 * Other kinds name screen work whose steps are not known here; they are logged.
 */
package app.dispatch4;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.dialog.ImportantPersonDialog;
import app.ui3.BlacklistFragment;
import app.ui3.DanmuFragment;
import app.ui3.FirstPageFragment;
import app.ui3.GuardListFragment2;
import app.ui3.ProfileSettingsFragment;
import app.ui3.ReviewListFragment;
import app.ui3.TrendsListFragment;
import app.ui3.VideoTrendsFragment;
import app.util5.AppUtil;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import rx.functions.Action1;

public class TaskDispatcher implements Runnable, Action1<Object>, OnRefreshLoadMoreListener, OnPermissionCallback {
    private static final String TAG = "TaskDispatcher";

    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        log("run");
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 4:
                ((FirstPageFragment) target).setupGridLayout();
                ((FirstPageFragment) target).requestList("refresh");
                return;
            case 10:
                ((TrendsListFragment) target).loadTrends("refresh");
                return;
            case 2:
                ((DanmuFragment) target).binding.footerView.setVisibility((Integer) event == 0 ? View.INVISIBLE : View.VISIBLE);
                return;
            default:
                log("event " + event);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page(true);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        page(false);
    }

    private void page(boolean refresh) {
        String desc = refresh ? "refresh" : "loadmore";
        switch (kind) {
            case 1: {
                BlacklistFragment list = (BlacklistFragment) target;
                list.pageNum = refresh ? 1 : list.pageNum + 1;
                list.requestUsers(desc);
                return;
            }
            case 5: {
                ReviewListFragment list = (ReviewListFragment) target;
                list.page = refresh ? 1 : list.page + 1;
                list.loadData(desc);
                return;
            }
            case 6: {
                GuardListFragment2 list = (GuardListFragment2) target;
                list.page = refresh ? 1 : list.page + 1;
                list.loadGuards(desc);
                return;
            }
            case 11: {
                VideoTrendsFragment list = (VideoTrendsFragment) target;
                list.page = refresh ? 1 : list.page + 1;
                list.loadTrends(desc);
                return;
            }
            case 7:
                ((MainActivity) ((ProfileSettingsFragment) target).getActivity()).loadMainData();
                return;
            default:
                log(desc);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (kind == 23 && allGranted) {
            // onCreate stopped before its views when it had to ask: the picker is set up as it would have been.
            PhotosActivity picker = (PhotosActivity) target;
            picker.bindViews();
            picker.readIntentExtras();
            picker.initData();
            picker.initListener();
            return;
        }
        if (kind == 13 && allGranted) {
            // The camera may be used now: a video-only picker records a video, others take a photo.
            PhotosActivity picker = (PhotosActivity) target;
            if (picker.onlyVideo) {
                PhotosActivity.startVideoCapture(picker);
            } else {
                PhotosActivity.startImageCapture(picker);
            }
            return;
        }
        if (kind == 15 && allGranted) {
            ImportantPersonDialog dialog = (ImportantPersonDialog) target;
            AppUtil.saveBitmap(dialog.getActivity(), ((BitmapDrawable) dialog.binding.avatar.getDrawable()).getBitmap(), "haoyue_" + System.currentTimeMillis() + ".jpg");
            return;
        }
        log("granted " + permissions);
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        log("denied " + permissions);
    }

    private void log(String what) {
        Log.d(TAG, "kind " + kind + " " + what + " on " + (target == null ? "null" : target.getClass().getSimpleName()));
    }
}
