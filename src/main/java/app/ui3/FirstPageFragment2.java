/*
 * Hosts the first page: an app bar with toggle controls, a ViewPager2 holding MineFragment and
 * TabbedListFragment, and a DanMuKuView where voice notes scroll as danmaku items. onCreateView
 * binds all views; onActivityCreated derives layout metrics from the display, wires listeners,
 * starts the frame ticker and requests up to 200 voice notes. addDanmaku places one note's item
 * view, reusing pooled views. The danmakuTask runnable and the ticker start when the fragment
 * becomes visible or resumes, and stop when it is hidden or paused.
 */
package app.ui3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pools;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.common.util.AppUtils;
import app.device.helper.MultiServiceHelper;
import app.invite.click.ResponseCallback;
import app.listener.UiTaskRunnable;
import app.media.MediaResourceHolder;
import app.ui.adapter.TabFragmentAdapter;

import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.callplus.DanmakuTouchListener;
import com.dx.ttchat.model.DanMuData;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.view.DanMuKuView;
import com.google.android.material.appbar.AppBarLayout;

import app.ui3.DanmuTicker;

import app.cache.CacheHolder;

import app.appbar.AppBarOffsetListener;

import app.task.IntentTask;

import ui.binding.LiveRoomLayoutHolder;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment2 extends BaseFragment {
    public long lastTickTime;
    public float lastX;
    public float lastY;
    public long lastDownTime;
    public LiveRoomLayoutHolder binding;
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    public Handler handler;
    /**
     * Holds at most 10 spare item views; it is created in onActivityCreated, so addDanmaku must
     * not run before that.
     */
    public Pools.SimplePool viewPool;
    public LayoutInflater inflater;
    /**
     * Display density; the dp sizes below become pixels as dp * density + 0.5, truncated to int.
     */
    public float density;
    /**
     * 142 dp in pixels; at density 3 this is (int)(426 + 0.5) = 426.
     */
    public int itemWidth;
    /**
     * Screen width divided by 10000; a 1080 px wide screen gives 0.108.
     */
    public float speedFactor;
    /**
     * Screen width minus 30 dp; 1080 px at density 3 gives 1080 - 90 = 990.
     */
    public int maxLeftMargin;
    /**
     * 48 dp, the top margin addDanmaku gives every lane other than 0; 144 px at density 3.
     */
    public int topMarginStep;
    /**
     * 40% of the screen width, truncated; 432 px on a 1080 px screen.
     */
    public int middleX;
    /**
     * middleX plus 90 dp; 432 + 270 = 702 px at density 3 on a 1080 px screen.
     */
    public int rightBoundary;
    public int laneCount;
    /**
     * Voice notes indexed by addDanmaku; indexes past the end wrap modulo its size.
     */
    public List voiceNotes;
    /**
     * Negative 145 dp; -435 px at density 3.
     */
    public int minLeftMargin;
    public DanmuTicker scrollAnimator;
    /**
     * Set in onResume to the resume time when it follows the call end by less than 200 ms; stays 0
     * otherwise.
     */
    public long lastResumeTime = 0L;
    public int scrollIndex = 0;
    /**
     * Created once with the fragment and shared: appBarListener is added in onActivityCreated and
     * removed in onDestroy, cacheListener is the auto-accept dialog's callback, and hideRunnable
     * is the delayed task the avatar toggle posts and cancels.
     */
    public final AppBarOffsetListener appBarListener = new AppBarOffsetListener(this, 2);
    public final CacheHolder cacheListener = new CacheHolder(this, 10);
    public final UiTaskRunnable hideRunnable = new UiTaskRunnable(this, 23);
    public int scrollOffset = 0;
    public int queueIndex = 0;
    /**
     * The same runnable instance is posted and removed by identity, so removeCallbacks clears
     * every pending post of it.
     */
    public final androidx.emoji2.text.m_2 danmakuTask = new androidx.emoji2.text.m_2(12);
    public final DanmakuControl danmakuController = new DanmakuControl(this, 1);
    /**
     * Debounce flag set by the item branch of VoiceNoteClickListener.
     */
    public boolean isPressed = false;
    /**
     * One listener shared by all danmaku item views, whether pooled or newly inflated.
     */
    public final VoiceNoteClickListener noteClickListener = new VoiceNoteClickListener(this, 0);
    public boolean isTouched = false;
    public final DanmakuTouchListener touchListener = new DanmakuTouchListener(this, 3);
    /**
     * First page number and page size, sent as strings to getVoiceNotes.
     */
    public final int firstPage;
    public final int pageSize;

    public FirstPageFragment2() {
        this.firstPage = 1;
        this.pageSize = 200;
    }

    /**
     * Shows the avatar with a fixed image and the badge, and hides the cover and title; because
     * the title is left GONE, the avatar branch of VoiceNoteClickListener treats this as the off
     * state and shows the title on the next click.
     */
    public static void showEmptyState(FirstPageFragment2 firstPageFragment2) {
        firstPageFragment2.binding.coverImage.setVisibility(8);
        firstPageFragment2.binding.avatarImage.setVisibility(0);
        firstPageFragment2.binding.avatarImage.setImageResource(2131231434);
        firstPageFragment2.binding.liveBadgeImage.setVisibility(0);
        firstPageFragment2.binding.fansCountText.setVisibility(8);
    }

    /**
     * Adds one item at left margin i3 for the note at index i; lane i2 of 0 sits at the top and
     * any other value uses topMarginStep, so items fall in two rows. Both paths tag the view with
     * the note and a new or reset DanMuData and attach the shared click listener, which
     * VoiceNoteClickListener relies on.
     */
    public final void addDanmaku(int i, int i2, int i3) {
        // Reuse a pooled item view when one is available
        View view = (View) this.viewPool.acquire();
        if (view != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            if (i2 == 0) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = this.topMarginStep;
            }
            layoutParams.leftMargin = i3;
            view.setLayoutParams(layoutParams);
            ((DanMuKuView) this.binding.danmuView).addView(view);
            ImageView imageView = (ImageView) view.findViewById(2131296448);
            TextView textView = (TextView) view.findViewById(2131298586);
            int size = this.voiceNotes.size();
            // Indexes past the end wrap: with 200 notes, index 205 becomes 205 % 200 = 5.
            if (i >= size) {
                i %= size;
            }
            VoiceNote voiceNote = (VoiceNote) this.voiceNotes.get(i);
            String user_avatar = voiceNote.getUser_avatar();
            // Posting to the image view runs the avatar load on the UI thread after this method
            // returns.
            imageView.post(new IntentTask(5, this, imageView, user_avatar));
            textView.setText(voiceNote.getDuring() + "s");
            view.setTag(voiceNote);
            DanMuData danMuData = (DanMuData) view.getTag(2131296278);
            // A recycled view keeps its earlier DanMuData, which is reset rather than replaced; a
            // view with none gets a new one.
            if (danMuData == null) {
                view.setTag(2131296278, new DanMuData());
            } else {
                danMuData.reset();
            }
            view.setOnClickListener(this.noteClickListener);
            return;
        }
        // When the pool is empty a new item is inflated into the danmaku view; its root is a
        // ConstraintLayout, and the holder's config and cacheLock fields supply the avatar
        // ImageView and duration TextView.
        MediaResourceHolder inflateItem = MediaResourceHolder.inflateLottieItem(this.inflater, (DanMuKuView) this.binding.danmuView);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        if (i2 == 0) {
            layoutParams2.topMargin = 0;
        } else {
            layoutParams2.topMargin = this.topMarginStep;
        }
        layoutParams2.leftMargin = i3;
        View itemView = (ConstraintLayout) inflateItem.first;
        itemView.setLayoutParams(layoutParams2);
        ((DanMuKuView) this.binding.danmuView).addView(itemView);
        int size2 = this.voiceNotes.size();
        if (i >= size2) {
            i %= size2;
        }
        VoiceNote voiceNote2 = (VoiceNote) this.voiceNotes.get(i);
        com.bumptech.glide.e_2.y(this, voiceNote2.getUser_avatar(), 2131230851, (ImageView) inflateItem.second);
        String str = voiceNote2.getDuring() + "s";
        ((TextView) inflateItem.fifth).setText(str);
        DanMuData danMuData2 = (DanMuData) itemView.getTag(2131296278);
        if (danMuData2 == null) {
            itemView.setTag(2131296278, new DanMuData());
        } else {
            danMuData2.reset();
        }
        itemView.setTag(voiceNote2);
        itemView.setOnClickListener(this.noteClickListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.inflater = LayoutInflater.from(getContext());
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        this.itemWidth = (int) ((142.0f * displayMetrics.density) + 0.5f);
        this.speedFactor = (displayMetrics.widthPixels * 1.0f) / 10000.0f;
        ((DanMuKuView) this.binding.danmuView).setDanmakuController(this.danmakuController);
        this.viewPool = new Pools.SimplePool<>(10);
        int i = displayMetrics.widthPixels;
        float f = this.density;
        this.maxLeftMargin = i - ((int) ((30.0f * f) + 0.5f));
        this.topMarginStep = (int) ((48.0f * f) + 0.5f);
        int i2 = (int) (i * 0.4f);
        this.middleX = i2;
        this.rightBoundary = ((int) ((90.0f * f) + 0.5f)) + i2;
        this.minLeftMargin = 0 - ((int) ((145.0f * f) + 0.5f));
        ((AppBarLayout) this.binding.rootView).a(this.appBarListener);
        // The count and status texts get TabClickListener3 codes 0 and 1.
        this.binding.subtitleText.setOnClickListener(new TabClickListener3(this, 0));
        this.binding.titleText.setOnClickListener(new TabClickListener3(this, 1));
        ((ViewPager2) this.binding.bottomView).b(new androidx.viewpager2.adapter.b_2(this, 11));
        // Codes 1 to 3 of VoiceNoteClickListener go to the gift icon, cover image and avatar
        // image; code 4 goes to the subtitle text below.
        this.binding.coverFilterImage.setOnClickListener(new VoiceNoteClickListener(this, 1));
        this.binding.coverImage.setOnClickListener(new VoiceNoteClickListener(this, 2));
        this.binding.avatarImage.setOnClickListener(new VoiceNoteClickListener(this, 3));
        // The first event handler is given this fragment; the second is given no reference to it.
        EventBus.subscribe("event_firstpage_top_show", new CallbackDispatcher(this, 29));
        EventBus.subscribe("event_vn_dialog_dismiss", new MultiServiceHelper(24));
        // The initial icon matches MainActivity's current grid mode, using the same two images the
        // grid branch of VoiceNoteClickListener sets after a switch.
        if (((MainActivity) getActivity()).isGridMode()) {
            this.binding.coverFilterImage.setImageResource(2131231437);
        } else {
            this.binding.coverFilterImage.setImageResource(2131231436);
        }
        // The ticker is created once per fragment instance; a repeat call keeps the existing one.
        if (this.scrollAnimator == null) {
            ImageView closeIcon = this.binding.playAuthIcon;
            int[] resourceIds = AppUtils.getResourceIds();
            // 60 ms per frame, with a longer pause on the first frame
            int[] durations = new int[60];
            for (int k = 0; k < 60; k++) {
                durations[k] = 60;
            }
            durations[0] = 1000;
            (this.scrollAnimator = new DanmuTicker(closeIcon, resourceIds, durations)).start(0);
        }
        this.binding.onlineCountText.setOnClickListener(new VoiceNoteClickListener(this, 4));
        // The shadow view gets the shared touch listener; the same view carries the one-second
        // debounce post from VoiceNoteClickListener.
        this.binding.shadowView.setOnTouchListener(this.touchListener);
        MineFragment mineFragment = new MineFragment();
        TabbedListFragment tabbedListFragment = new TabbedListFragment();
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(mineFragment);
        arrayList.add(tabbedListFragment);
        // Pager pages in order: MineFragment first, TabbedListFragment second.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, arrayList);
        ((ViewPager2) this.binding.bottomView).setAdapter(tabFragmentAdapter);
        // Requests page 1 with up to 200 voice notes; ResponseCallback handles the reply with this
        // fragment.
        getDataFromServer(ApiClient.getInstance().getService().getVoiceNotes(String.valueOf(this.firstPage), String.valueOf(this.pageSize)), new ResponseCallback(this, 6));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_first_page_fragment2, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first missing view;
        // two ConstraintLayouts and one ImageView are only checked and not kept.
        int i = 2131296400;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChild(2131296400, inflate);
        if (appBarLayout != null) {
            i = 2131296444;
            ImageView imageView = (ImageView) ViewFinder.findChild(2131296444, inflate);
            if (imageView != null) {
                i = 2131296445;
                ImageView imageView2 = (ImageView) ViewFinder.findChild(2131296445, inflate);
                if (imageView2 != null) {
                    i = 2131296446;
                    ImageView imageView3 = (ImageView) ViewFinder.findChild(2131296446, inflate);
                    if (imageView3 != null) {
                        i = 2131296486;
                        if (((ConstraintLayout) ViewFinder.findChild(2131296486, inflate)) != null) {
                            i = 2131296707;
                            TextView textView = (TextView) ViewFinder.findChild(2131296707, inflate);
                            if (textView != null) {
                                i = 2131297032;
                                View view1 = ViewFinder.findChild(2131297032, inflate);
                                if (view1 != null) {
                                    i = 2131297036;
                                    View view2 = ViewFinder.findChild(2131297036, inflate);
                                    if (view2 != null) {
                                        i = 2131297038;
                                        View view3 = ViewFinder.findChild(2131297038, inflate);
                                        if (view3 != null) {
                                            i = 2131298089;
                                            TextView textView2 = (TextView) ViewFinder.findChild(2131298089, inflate);
                                            if (textView2 != null) {
                                                i = 2131298177;
                                                View statusBarView = ViewFinder.findChild(2131298177, inflate);
                                                if (statusBarView != null) {
                                                    i = 2131298202;
                                                    TextView textView3 = (TextView) ViewFinder.findChild(2131298202, inflate);
                                                    if (textView3 != null) {
                                                        i = 2131298203;
                                                        View view4 = ViewFinder.findChild(2131298203, inflate);
                                                        if (view4 != null) {
                                                            i = 2131298204;
                                                            TextView textView4 = (TextView) ViewFinder.findChild(2131298204, inflate);
                                                            if (textView4 != null) {
                                                                i = 2131298205;
                                                                View view5 = ViewFinder.findChild(2131298205, inflate);
                                                                if (view5 != null) {
                                                                    i = 2131298216;
                                                                    if (((ConstraintLayout) ViewFinder.findChild(2131298216, inflate)) != null) {
                                                                        i = 2131298326;
                                                                        ImageView imageView4 = (ImageView) ViewFinder.findChild(2131298326, inflate);
                                                                        if (imageView4 != null) {
                                                                            i = 2131298355;
                                                                            View view6 = ViewFinder.findChild(2131298355, inflate);
                                                                            if (view6 != null) {
                                                                                i = 2131298549;
                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChild(2131298549, inflate);
                                                                                if (viewPager2 != null) {
                                                                                    i = 2131298581;
                                                                                    if (((ImageView) ViewFinder.findChild(2131298581, inflate)) != null) {
                                                                                        i = 2131298584;
                                                                                        DanMuKuView danMuKuView = (DanMuKuView) ViewFinder.findChild(2131298584, inflate);
                                                                                        if (danMuKuView != null) {
                                                                                            i = 2131298642;
                                                                                            ImageView imageView5 = (ImageView) ViewFinder.findChild(2131298642, inflate);
                                                                                            if (imageView5 != null) {
                                                                                                RelativeLayout root = (RelativeLayout) inflate;
                                                                                                this.binding = new LiveRoomLayoutHolder(root, appBarLayout, imageView, imageView2, imageView3, textView, view1, view2, view3, textView2, statusBarView, textView3, view4, textView4, view5, imageView4, view6, viewPager2, danMuKuView, imageView5);
                                                                                                applyStatusBarPadding(statusBarView);
                                                                                                Typeface typeface = Typeface.DEFAULT;
                                                                                                // Bold and regular variants of the default typeface,
                                                                                                // created each time the view is built.
                                                                                                this.boldTypeface = Typeface.create(typeface, 1);
                                                                                                this.regularTypeface = Typeface.create(typeface, 0);
                                                                                                return root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Detach the offset listener registered in onActivityCreated
        AppBarLayout appBarLayout = (AppBarLayout) this.binding.rootView;
        AppBarOffsetListener listener = this.appBarListener;
        ArrayList listeners = appBarLayout.h;
        if (listeners != null && listener != null) {
            listeners.remove(listener);
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // When hidden, pending danmakuTask posts are removed and the ticker stops; when shown, the
        // task is posted and the ticker restarts from frame 0. onPause and onResume do the same
        // for pause and resume.
        if (z) {
            ((DanMuKuView) this.binding.danmuView).removeCallbacks(this.danmakuTask);
            DanmuTicker danmuTicker = this.scrollAnimator;
            if (danmuTicker != null) {
                danmuTicker.stop();
                return;
            }
            return;
        }
        ((DanMuKuView) this.binding.danmuView).post(this.danmakuTask);
        DanmuTicker danmuTicker2 = this.scrollAnimator;
        if (danmuTicker2 != null) {
            danmuTicker2.start(0);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        ((DanMuKuView) this.binding.danmuView).removeCallbacks(this.danmakuTask);
        DanmuTicker danmuTicker = this.scrollAnimator;
        if (danmuTicker != null) {
            danmuTicker.stop();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        long callEndTime = getMyApplication().getCallEndTime();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Records the resume time when it falls within 200 ms of the stored call end: a call end
        // of 10000 and a current time of 10150 give 150 < 200. This runs before super.onResume.
        if (elapsedRealtime - callEndTime < 200L) {
            this.lastResumeTime = elapsedRealtime;
        }
        super.onResume();
        // A hidden fragment does not restart the danmaku task or the ticker on resume;
        // onHiddenChanged(false) does that when it is shown.
        if (!isHidden()) {
            ((DanMuKuView) this.binding.danmuView).post(this.danmakuTask);
            DanmuTicker danmuTicker = this.scrollAnimator;
            if (danmuTicker != null) {
                danmuTicker.start(0);
            }
        }
    }
}
