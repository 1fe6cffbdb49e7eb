/*
 * Shows loaded voice notes as floating items inside a DanMuKuView. onCreateView binds the layout
 * into a ChatLayoutBinding. onActivityCreated then turns screen metrics into pixel bounds, wires
 * listeners and event subscriptions, starts a frame animation on the close button and requests the
 * notes. addDanmuView places one item per call and reuses views from a small pool when it can.
 * onHiddenChanged, onPause and onResume keep hideRunnable posted and the ticker running only while
 * the fragment is resumed and not hidden. onDestroy detaches the app-bar offset listener.
 */
package app.ui3;

import android.graphics.Typeface;
import android.os.Bundle;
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
import app.appbar.AppBarOffsetListener;
import app.common.util.AppUtils;
import app.dispatch2.MultiCallback;
import app.invite.click.ResponseCallback;
import app.listener.UiTaskRunnable;
import app.media.MediaResourceHolder;
import app.dispatch4.TaskDispatcher;
import app.task.IntentTask;
import app.toolkit.OptionsFilterManager;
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
import ui.binding.ChatLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DanmuFragment extends BaseFragment {
    /**
     * Both values go to the notes request as strings: page "1" and page size "200", so everything
     * arrives in one call.
     */
    public final int firstPage = 1;
    public final int pageSize = 200;
    public Typeface boldTypeface;
    /**
     * Holds up to 10 item views; the capacity is set in onActivityCreated. addDanmuView takes from
     * it first and inflates a new item only when acquire returns null.
     */
    public Pools.SimplePool viewPool;
    /**
     * Notes are shown in turn. addDanmuView wraps its index over this list, so the list must hold
     * at least one note before items are added.
     */
    public List notes;
    public int shownCount = 0;
    /**
     * Set in onResume to the current elapsed-realtime value, but only when the app's recorded call
     * end was less than 200 ms earlier.
     */
    public long callEndStamp = 0;
    /**
     * maxLeftMargin, rightBoundary, centerOffset and leftBoundary are pixel limits derived from
     * screen width and density in onActivityCreated, where a worked example is given.
     */
    public int maxLeftMargin;
    public int rightBoundary;
    public int centerOffset;
    public int leftBoundary;
    /**
     * Screen width divided by 10000; for example, a 1080 px wide screen gives 0.108.
     */
    public float pixelScale;
    public float density;
    /**
     * Top margin used for every row except row 0: 48 dp rounded to pixels.
     */
    public int rowTopMargin;
    public long lastTickTime;
    public LayoutInflater inflater;
    /**
     * Item width: 142 dp rounded to pixels.
     */
    public int itemWidth;
    public long lastShowTime;
    public int pendingIndex = 0;
    public int pendingRow = 0;
    public int rowCount;
    public boolean visible = false;
    public final MultiCallback danmakuController = new MultiCallback(this, 5);
    public final MainClickListener showRunnable = new MainClickListener(this, 0);
    public Typeface normalTypeface;
    public float baseOffsetX;
    public float baseOffsetY;
    public boolean active = false;
    public final DanmakuTouchListener touchListener = new DanmakuTouchListener(this, 2);

    public ChatLayoutBinding binding;
    public final AppBarOffsetListener scrollListener = new AppBarOffsetListener(this, 1);
    public final androidx.emoji2.text.m_2 hideRunnable = new androidx.emoji2.text.m_2(11);
    /**
     * Frame animator on closeButton. It is created once in onActivityCreated and then stopped and
     * started as visibility changes.
     */
    public DanmuTicker ticker;

    /**
     * Adds one item for the note at index, placed at the given row and left margin. The row only
     * chooses between two top margins: 0 for row 0, and rowTopMargin for any other row. Both
     * branches give the view the VoiceNote as its plain tag, a fresh or reset DanMuData under
     * item_voucher_main, and showRunnable as its click listener.
     */
    public final void addDanmuView(int index, int row, int startMargin) {
        View view = (View) this.viewPool.acquire();
        if (view == null) {
            // The pool is empty, so a new item is inflated into the danmaku view. holder.context
            // is used as the item root, holder.config as the avatar view and holder.cacheLock as
            // the time text.
            MediaResourceHolder holder = MediaResourceHolder.inflateLottieItem(this.inflater, (DanMuKuView) this.binding.subtitleView);
            // -2 is WRAP_CONTENT for both width and height.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
            if (row == 0) {
                lp.topMargin = 0;
            } else {
                lp.topMargin = this.rowTopMargin;
            }
            lp.leftMargin = startMargin;
            ConstraintLayout layout = (ConstraintLayout) holder.first;
            layout.setLayoutParams(lp);
            ((DanMuKuView) this.binding.subtitleView).addView(layout);
            // An index at or past the note count wraps by modulo: with 7 notes, index 9 shows note
            // 2. A negative index is not wrapped. notes must be non-empty here, because index % 0
            // throws ArithmeticException.
            int total = this.notes.size();
            if (index >= total) {
                index = index % total;
            }
            VoiceNote note = (VoiceNote) this.notes.get(index);
            com.bumptech.glide.e_2.y(this, note.getUser_avatar(), R.drawable.default_head, (ImageView) holder.second);
            // The note's during value is shown with an "s" suffix.
            String timeStr = note.getDuring() + "s";
            ((TextView) holder.fifth).setText(timeStr);
            // A DanMuData already tagged on the view is reset; otherwise a new one is attached, so
            // state from an earlier use never carries over.
            DanMuData viewHolder = (DanMuData) layout.getTag(R.id.item_voucher_main);
            if (viewHolder == null) {
                layout.setTag(R.id.item_voucher_main, new DanMuData());
            } else {
                viewHolder.reset();
            }
            layout.setTag(note);
            layout.setOnClickListener(this.showRunnable);
            return;
        }
        // A pooled view still holds the layout params from its earlier position, so new params are
        // built for this row and margin.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        if (row == 0) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = this.rowTopMargin;
        }
        lp.leftMargin = startMargin;
        view.setLayoutParams(lp);
        ((DanMuKuView) this.binding.subtitleView).addView(view);
        // The row's avatar and time, as MediaResourceHolder.inflateLottieItem binds them.
        View ivAvatar = (ImageView) view.findViewById(2131296448);
        TextView tvTime = view.findViewById(2131298586);
        int total = this.notes.size();
        if (index >= total) {
            index = index % total;
        }
        VoiceNote note = (VoiceNote) this.notes.get(index);
        String avatarUrl = note.getUser_avatar();
        // Here the avatar load is posted to the avatar view through IntentTask, rather than run
        // directly as in the inflate branch.
        ivAvatar.post(new IntentTask(4, this, ivAvatar, avatarUrl));
        tvTime.setText(note.getDuring() + "s");
        view.setTag(note);
        DanMuData viewHolder = (DanMuData) view.getTag(R.id.item_voucher_main);
        if (viewHolder == null) {
            view.setTag(R.id.item_voucher_main, new DanMuData());
        } else {
            viewHolder.reset();
        }
        view.setOnClickListener(this.showRunnable);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.inflater = LayoutInflater.from(getContext());
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        this.density = metrics.density;
        // Every dp size is rounded to the nearest pixel by adding 0.5f before the int cast. For
        // example, at density 3.0, itemWidth is (int)(426 + 0.5) = 426.
        this.itemWidth = (int) (142 * this.density + 0.5f);
        this.pixelScale = (metrics.widthPixels * 1.0f) / 10000f;
        ((DanMuKuView) this.binding.subtitleView).setDanmakuController(this.danmakuController);
        this.viewPool = new Pools.SimplePool(10);
        // Continuing the example with a 1080 px wide screen: maxLeftMargin = 1080 - 90 = 990,
        // rowTopMargin = 144, centerOffset = 432, rightBoundary = 270 + 432 = 702 and leftBoundary
        // = -435.
        this.maxLeftMargin = metrics.widthPixels - (int) (30 * this.density + 0.5f);
        this.rowTopMargin = (int) (48 * this.density + 0.5f);
        this.centerOffset = (int) (0.4f * metrics.widthPixels);
        this.rightBoundary = (int) (90 * this.density + 0.5f) + this.centerOffset;
        this.leftBoundary = 0 - (int) (145 * this.density + 0.5f);

        ((AppBarLayout) binding.appBar).a(this.scrollListener);
        ((TextView) binding.femaleRadio).setOnClickListener(new BannerImageAdapter(this, 0));
        ((ImageView) binding.frameContainer).setOnClickListener(new BannerImageAdapter(this, 1));
        ((TextView) binding.genderGroup).setOnClickListener(new BannerImageAdapter(this, 2));
        ((ViewPager2) binding.sidePanel).b(new androidx.viewpager2.adapter.b_2(this, 9));
        ((ImageView) binding.checkBox).setOnClickListener(new MainClickListener(this, 1));
        ((ImageView) binding.coverImage).setOnClickListener(new MainClickListener(this, 2));
        EventBus.subscribe("event_firstpage_top_show", new TaskDispatcher(this, 2));
        EventBus.subscribe("event_vn_dialog_dismiss", new OptionsFilterManager(23));
        // The host activity must be a MainActivity. Its play state picks the starting video_on or
        // video_off icon for checkBox.
        boolean isPlaying = ((MainActivity) this.getActivity()).isGridMode();
        if (isPlaying) {
            ((ImageView) binding.checkBox).setImageResource(R.drawable.video_on);
        } else {
            ((ImageView) binding.checkBox).setImageResource(R.drawable.video_off);
        }

        // The ticker is built only while the field is null, so running this method again reuses
        // the existing animator instead of creating a second one.
        if (ticker == null) {
            int[] frames = AppUtils.getResourceIds();
            // The duration array always has 60 entries, however many frame ids
            // AppUtils.getResourceIds returns. The first entry is 1000 and the rest are 60.
            int[] durations = new int[60];
            for (int i = 0; i < durations.length; i++) {
                durations[i] = 60;
            }
            durations[0] = 1000;
            ImageView iconView = (ImageView) binding.closeButton;
            ticker = new DanmuTicker(iconView, frames, durations);
            ticker.start(0);
        }

        binding.titleView.setOnClickListener(new MainClickListener(this, 3));
        binding.bottomPanel.setOnTouchListener(this.touchListener);
        ((ViewPager2) binding.sidePanel).postDelayed(new UiTaskRunnable(this, 21), 100L);

        // The notes request is sent last, after all views, listeners and the pool are ready.
        // ResponseCallback mode 5 handles the reply.
        getDataFromServer(ApiClient.getInstance().getApi().getVoiceNotes(String.valueOf(this.firstPage), String.valueOf(this.pageSize)), new ResponseCallback(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required child in a fixed order. id is updated before each lookup, so if
        // one fails, the thrown exception names the first missing view. The binding is created and
        // the view returned only when every lookup succeeds.
        View view = inflater.inflate(R.layout.chat_layout, container, false);
        int id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findView(R.id.app_bar, view);
        if (appBar != null) {
            id = R.id.chat_board;
            ConstraintLayout chatBoard = (ConstraintLayout) ViewFinder.findView(R.id.chat_board, view);
            if (chatBoard != null) {
                id = R.id.checkBox;
                ImageView checkBox = (ImageView) ViewFinder.findView(R.id.checkBox, view);
                if (checkBox != null) {
                    id = R.id.content_info;
                    View contentInfo = ViewFinder.findView(R.id.content_info, view);
                    if (contentInfo != null) {
                        id = R.id.content_view;
                        View contentView = ViewFinder.findView(R.id.content_view, view);
                        if (contentView != null) {
                            id = R.id.coverImage;
                            View coverImage = ViewFinder.findView(R.id.coverImage, view);
                            if (coverImage != null) {
                                id = R.id.female_radio;
                                TextView femaleRadio = (TextView) ViewFinder.findView(R.id.female_radio, view);
                                if (femaleRadio != null) {
                                    id = R.id.frame_container;
                                    View frameContainer = ViewFinder.findView(R.id.frame_container, view);
                                    if (frameContainer != null) {
                                        id = R.id.gender_group;
                                        TextView genderGroup = (TextView) ViewFinder.findView(R.id.gender_group, view);
                                        if (genderGroup != null) {
                                            id = R.id.head_sticker;
                                            View headSticker = ViewFinder.findView(R.id.head_sticker, view);
                                            if (headSticker != null) {
                                                id = R.id.iv_avatar_big;
                                                ImageView ivAvatarBig = (ImageView) ViewFinder.findView(R.id.iv_avatar_big, view);
                                                if (ivAvatarBig != null) {
                                                    id = R.id.iv_sex;
                                                    View ivSex = ViewFinder.findView(R.id.iv_sex, view);
                                                    if (ivSex != null) {
                                                        id = R.id.iv_sex_line;
                                                        TextView ivSexLine = (TextView) ViewFinder.findView(R.id.iv_sex_line, view);
                                                        if (ivSexLine != null) {
                                                            id = R.id.male_radio;
                                                            View maleRadio = ViewFinder.findView(R.id.male_radio, view);
                                                            if (maleRadio != null) {
                                                                id = R.id.male_wrapper;
                                                                ConstraintLayout maleWrapper = (ConstraintLayout) ViewFinder.findView(R.id.male_wrapper, view);
                                                                if (maleWrapper != null) {
                                                                    id = 2131298326;
                                                                    ImageView overlayImage = (ImageView) ViewFinder.findView(2131298326, view);
                                                                    if (overlayImage != null) {
                                                                        id = 2131298355;
                                                                        View overlayView = ViewFinder.findView(2131298355, view);
                                                                        if (overlayView != null) {
                                                                            id = R.id.side_panel;
                                                                            ViewPager2 sidePanel = (ViewPager2) ViewFinder.findView(R.id.side_panel, view);
                                                                            if (sidePanel != null) {
                                                                                id = R.id.subtitle_container;
                                                                                ImageView subtitleContainer = (ImageView) ViewFinder.findView(R.id.subtitle_container, view);
                                                                                if (subtitleContainer != null) {
                                                                                    id = R.id.subtitle_view;
                                                                                    DanMuKuView subtitleView = (DanMuKuView) ViewFinder.findView(R.id.subtitle_view, view);
                                                                                    if (subtitleView != null) {
                                                                                        id = R.id.title_view;
                                                                                        ImageView titleView = (ImageView) ViewFinder.findView(R.id.title_view, view);
                                                                                        if (titleView != null) {
                                                                                            this.binding = new ChatLayoutBinding((RelativeLayout) view, appBar, checkBox, contentInfo, contentView,
                                                                                                    coverImage, femaleRadio, frameContainer, genderGroup, headSticker, ivAvatarBig, ivSex, ivSexLine, maleRadio,
                                                                                                    overlayImage, overlayView, sidePanel, subtitleView, titleView);
                                                                                            // Status-bar padding is applied to frameContainer.
                                                                                            // The bold and normal typefaces are created once
                                                                                            // here and kept in fields.
                                                                                            this.applyStatusBarPadding(frameContainer);
                                                                                            this.boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                                                                                            this.normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                                                                                            return view;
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
        // Reached only when a lookup returned null. getResourceName turns the tracked id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Removes scrollListener from the app bar's listener list h before the base class tears
        // down. The null check covers a bar that never created that list.
        AppBarLayout appBar = (AppBarLayout) this.binding.appBar;
        AppBarOffsetListener listener = this.scrollListener;
        ArrayList listeners = appBar.h;
        if (listeners != null && listener != null) {
            listeners.remove(listener);
        }
        super.onDestroy();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        androidx.emoji2.text.m_2 runnable = this.hideRunnable;
        // Hiding removes any pending hideRunnable and stops the ticker; showing posts hideRunnable
        // again and calls start(0). onPause and onResume do the same pair, so changes must be kept
        // the same across all three methods.
        if (hidden) {
            ((DanMuKuView) this.binding.subtitleView).removeCallbacks(runnable);
            DanmuTicker ticker = this.ticker;
            if (ticker != null) {
                ticker.stop();
            }
        } else {
            ((DanMuKuView) this.binding.subtitleView).post(runnable);
            DanmuTicker ticker = this.ticker;
            if (ticker != null) {
                ticker.start(0);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((DanMuKuView) this.binding.subtitleView).removeCallbacks(this.hideRunnable);
        DanmuTicker ticker = this.ticker;
        if (ticker != null) {
            ticker.stop();
        }
    }

    @Override
    public final void onResume() {
        // The app's recorded call end is compared with elapsedRealtime, so getCallEndTime must use
        // the same clock. For example, a call end of 10,000 and a current time of 10,150 give 150
        // < 200, so callEndStamp becomes 10,150: the current time, not the call end.
        long timestamp = getMyApplication().getCallEndTime();
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - timestamp < 200) {
            this.callEndStamp = currentTime;
        }
        super.onResume();
        // A fragment that is resumed while hidden stays idle; onHiddenChanged(false) starts it
        // later.
        if (!this.isHidden()) {
            ((DanMuKuView) this.binding.subtitleView).post(this.hideRunnable);
            DanmuTicker ticker = this.ticker;
            if (ticker != null) {
                ticker.start(0);
            }
        }
    }
}
