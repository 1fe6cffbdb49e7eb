/*
 * A piece of screen work posted to run later; kind says which, target is the screen or helper it
 * works on:
 *  1  after the privacy consent, the start's background step (BackgroundInitTask kind 1);
 *  2  the start screen's pause is over: its config is ready and it goes on when the data is too;
 *  4  a trend's details screen records its root's height, the keyboard listener's baseline;
 *  5, 6 one second of the code screens' resend countdown, which ticks until it reaches 0;
 *  7  the account screen's charge-pack countdown ticks, every 500 ms while it runs;
 *  17 one round of the test screen's background work, up to maxAttempts rounds a second apart;
 *  19 the conversation list remembers where its message container sits (y and height, in MMKV);
 *  21, 22 a man's home (DanmuFragment, 21) or the staff home (HomeFragment, 22) fills its three-page
 *     pager: a first page each, list_type 1 to 3 (the page index plus one, as its filter dialog and
 *     page events count them);
 *  23 the women's home (FirstPageFragment2) hides its auto-answer hint;
 *  24 the voice-note wall takes taps again after its one-second pause;
 *  27 a home list's row of banners turns to its next banner, and again every 3 seconds while it
 *     has banners (as FirstPageFragment's autoScrollTask does);
 *  28 one second more on a list screen's timer;
 *  29 the video waiting in an image viewer starts.
 * No other kind is built; one would only be logged.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import com.dx.ttchat.BackgroundInitTask;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.activity.StartActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VerifyCodeActivity;
import com.dx.ttchat.activity.VerifyCodeCSActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.test.Test3Activity;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;

import app.ui3.ConversationFragment;
import app.ui3.FirstPageFragment;
import app.ui3.FirstPageFragment2;
import app.ui3.HomeListFragment;
import app.ui3.HomeTopFragment;
import app.ui3.ImageLoader;
import app.ui3.TabbedListFragment;
import app.ui3.VoiceNoteClickListener;

public class UiTaskRunnable implements Runnable {
    private static final String TAG = "UiTaskRunnable";

    public final Object target;
    public final int kind;

    public UiTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // After the privacy consent: the start's background step that an agreed start runs.
                new BackgroundInitTask(DensityUtil.getChannel(MyApplication.getInstance()), BackgroundInitTask.KIND_ANALYTICS).run();
                return;
            case 2: {
                StartActivity start = (StartActivity) target;
                if (start.isFinishing()) {
                    return;
                }
                start.configReady = true;
                start.gotoNextPage();
                return;
            }
            case 4: {
                // The root's height before any keyboard, which the keyboard listener compares against.
                TrendsDetailActivity detail = (TrendsDetailActivity) target;
                detail.pageIndex = detail.binding.rootView.getHeight();
                detail.log_w("oldRootHeight = " + detail.pageIndex);
                return;
            }
            case 5: {
                VerifyCodeActivity screen = (VerifyCodeActivity) target;
                if (screen.isFinishing()) {
                    return;
                }
                screen.countdownSeconds = Math.max(screen.countdownSeconds - 1, 0);
                screen.updateCountdownView();
                if (screen.countdownSeconds > 0 && screen.handler != null) {
                    screen.handler.postDelayed(this, 1000L);
                }
                return;
            }
            case 6: {
                VerifyCodeCSActivity screen = (VerifyCodeCSActivity) target;
                if (screen.isFinishing()) {
                    return;
                }
                screen.countdownSeconds = Math.max(screen.countdownSeconds - 1, 0);
                screen.updateCountdownView();
                if (screen.countdownSeconds > 0 && screen.handler != null) {
                    screen.handler.postDelayed(this, 1000L);
                }
                return;
            }
            case 7: {
                // The charge pack's countdown ticks every half second while it runs.
                MyAccountActivity account = (MyAccountActivity) target;
                if (account.helper.refreshCountdown()) {
                    account.handler.postDelayed(this, 500L);
                }
                return;
            }
            case 17: {
                Test3Activity test = (Test3Activity) target;
                test.counter++;
                Log.d(TAG, "background round " + test.counter);
                if (test.counter < test.maxAttempts && test.workerHandler != null && !test.isFinishing()) {
                    test.workerHandler.postDelayed(this, 1000L);
                }
                return;
            }
            case 19: {
                // The message container is the binding's headerView, the view this task is posted on.
                ConversationFragment list = (ConversationFragment) target;
                if (list.binding == null) {
                    return;
                }
                View view = list.binding.headerView;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                if (view.getHeight() > 0) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode("msg_container_y_cs", location[1]);
                    mmkv.encode("msg_container_h_cs", view.getHeight());
                }
                return;
            }
            case 21:
            case 22: {
                androidx.fragment.app.Fragment home = (androidx.fragment.app.Fragment) target;
                if (home.getView() == null) {
                    return;
                }
                java.util.ArrayList<androidx.fragment.app.Fragment> pages = new java.util.ArrayList<>();
                for (int type = 1; type <= 3; type++) {
                    FirstPageFragment page = new FirstPageFragment();
                    android.os.Bundle args = new android.os.Bundle();
                    args.putInt("list_type", type);
                    page.setArguments(args);
                    pages.add(page);
                }
                View pager = kind == 21 ? ((app.ui3.DanmuFragment) home).binding.sidePanel : ((app.ui3.HomeFragment) home).binding.viewPager;
                ((androidx.viewpager2.widget.ViewPager2) pager).setAdapter(new app.ui.adapter.TabFragmentAdapter(home, pages));
                return;
            }
            case 23:
                // FirstPageFragment2: the auto-answer hint shown by its toggle goes away after 1.5 s.
                ((FirstPageFragment2) target).binding.fansCountText.setVisibility(View.GONE);
                return;
            case 24:
                ((VoiceNoteClickListener) target).owner.isPressed = false;
                return;
            case 25:
                // HomeTopFragment: the auto-answer hint shown by its toggle goes away after 1.5 s.
                if (((HomeTopFragment) target).binding != null) {
                    ((HomeTopFragment) target).binding.autoAcceptHint.setVisibility(View.GONE);
                }
                return;
            case 27: {
                HomeListFragment list = (HomeListFragment) target;
                app.ui.adapter.UserAndBannerAdapter shown = list.gridMode ? list.gridAdapter : list.adapter;
                if (list.handler != null && shown != null && !list.isListEmpty(list.dataList)) {
                    shown.advanceBanner();
                    list.handler.postDelayed(this, 3000L);
                }
                return;
            }
            case 28: {
                TabbedListFragment list = (TabbedListFragment) target;
                list.seconds++;
                if (list.handler != null && list.started) {
                    list.handler.postDelayed(this, 1000L);
                }
                return;
            }
            case 29: {
                ImageLoader viewer = (ImageLoader) target;
                if (viewer.videoView != null) {
                    viewer.videoView.start();
                }
                return;
            }
            default:
                Log.d(TAG, "kind " + kind + " of " + (target == null ? "null" : target.getClass().getSimpleName()));
        }
    }
}
