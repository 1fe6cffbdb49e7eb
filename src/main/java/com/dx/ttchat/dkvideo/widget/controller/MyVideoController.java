/*
 * Controls a video player's overlay. As play states arrive, it shows or hides a loading indicator
 * and a pause icon. It turns a double tap into a like on the current trend, and it builds the
 * completion, error and bottom-bar views. setPlayState stores each state in playState, which
 * onSingleTapConfirmed reads later. pauseView is looked up only in f(), so f() must run before a
 * state of 3 or 4 reaches i(int).
 */
package com.dx.ttchat.dkvideo.widget.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dx.ttchat.R;
import com.dx.ttchat.dkvideo.view.MyCompleteView;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.view.ProgressView;
import config.Constants;
import gesture.DoubleTapListener;
import ui.video.CompleteViewClickListener;
import stats.EventTracker;
import app.ui3.ImageLoader;
import app.ui3.LikeUpdateAction;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.controller.GestureVideoController;

public class MyVideoController extends GestureVideoController {


    public boolean suppressPauseView = false;

    /**
     * The listener must be a VideoDoubleTapHandler, because onDoubleTap casts it to that type to
     * reach its page.
     */
    public void setOnDoubleTapListener(DoubleTapListener doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }

    public DoubleTapListener doubleTapListener;

    public MyVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the inherited fields t, B and F to true and w to -1 right after the parent constructor
     * returns.
     */
    public MyVideoController(FragmentActivity activity) {
        super(activity, null, 0);
        setGestureEnabled(true);
        setCanChangePosition(true);
        setDoubleTapTogglePlayEnabled(true);
    }

    /**
     * Runs the parent step first, then caches the pause icon. i(int) uses pauseView without a null
     * check.
     */
    @Override
    protected final void initView() {
        super.initView();
        pauseView = this.findViewById(R.id.pause_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    /**
     * Optional: every use checks it for null, so without one the loading steps are skipped.
     */
    public ProgressView loadingProgress;
    public View pauseView;

    public void setLoadingProgress(ProgressView loadingProgress) {
        this.loadingProgress = loadingProgress;
    }


    /**
     * Written only by setPlayState, never by i(int). It is 0 until the first call.
     */
    public int playState;

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        this.playState = playState;
    }

    /**
     * Maps states to visibility. 1 and 6 show the loading view, and -1, 0, 2, 3, 4 and 7 hide it.
     * 3 also hides pauseView, and 4 shows it unless suppressPauseView is true. Any other value
     * changes nothing.
     */
    @Override
    protected final void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        Log.w("MyVideoController", "onPlayStateChanged: playState " + playState);
        switch (playState) {
            case -1:
            case 0:
            case 2:
                hashCode();
                int i = Constants.debugLevel;
                if (loadingProgress != null)
                    loadingProgress.setVisibility(GONE);
                break;
            case 3:
                hashCode();
                i = Constants.debugLevel;
                if (loadingProgress != null)
                    loadingProgress.setVisibility(GONE);
                pauseView.setVisibility(GONE);
                break;
            case 4:
                hashCode();
                i = Constants.debugLevel;
                if (loadingProgress != null)
                    loadingProgress.setVisibility(GONE);
                if (!suppressPauseView) {
                    pauseView.setVisibility(VISIBLE);
                }
                break;
            case 1:
            case 6:
                if (loadingProgress != null)
                    loadingProgress.setVisibility(VISIBLE);
                break;
            case 7:
                if (loadingProgress != null)
                    loadingProgress.setVisibility(GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Consumes the tap whenever a listener is set. An out-of-range position or a non-Trends
     * element throws inside the try and leaves trends null, so nothing happens. Any trend that is
     * found fires event_video_love. It is liked and reported only when is_like equals "0", so a
     * second double tap on a liked video only records the event.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        if (doubleTapListener != null) {
            //视频双击
            ImageLoader page = ((LikeUpdateAction) doubleTapListener).owner;
            Trends trends = null;
            try {
                trends = (Trends) page.trendsList.get(page.lastPosition);
            } catch (Exception ignored) {}
            if (trends != null) {
                EventTracker.getInstance().onEvent("event_video_love", "event_video_love");
                if ("0".equals(trends.getIs_like())) {
                    ImageLoader.toggleLike(page, trends);
                    page.reportEvent("video_zan_click", trends.getTrend_id());
                    ImageLoader.reportInteract(page, "zan");
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Always consumes the tap. app.util.C() runs only when a is non-null and playState is none of
     * -1, 0, 1, 2, 5 or 8, so a state of 3 or 4 triggers it while 1 does not.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (mControlWrapper != null) {
            if (playState != -1 &&
                    playState != 0 &&
                    playState != 1 &&
                    playState != 2 &&
                    playState != 8 &&
                    playState != 5
            ) {
                mControlWrapper.toggleShowState();
            }
        }
        return true;
    }

    /**
     * Creates the completion view and an ErrorView and passes both to a. When isLiveOrTikTok is
     * true, it also builds a BottomControlView and passes that to a. Dragging to change position
     * is enabled in either case.
     */
    public final void addCompleteView(boolean isLiveOrTikTok) {

        //播放结束显示封面
        MyCompleteView cRePlayView = new MyCompleteView(getContext());
        cRePlayView.setVisibility(GONE);
        LayoutInflater.from(cRePlayView.getContext()).inflate(2131493439, cRePlayView, true);
        // Two children get a CompleteViewClickListener, with arguments 0 and 1. The second child
        // is also kept as iconView.
        cRePlayView.findViewById(2131297222).setOnClickListener(new CompleteViewClickListener(cRePlayView, 0));
        (cRePlayView.iconView = (ImageView) cRePlayView.findViewById(2131298186)).setOnClickListener(new CompleteViewClickListener(cRePlayView, 1));
        // A clickable view consumes touch events, so taps on the cover stop at it.
        cRePlayView.setClickable(true);

        ErrorView errorView = new ErrorView(getContext(), null);
        addControlComponent(cRePlayView, errorView);

        if (isLiveOrTikTok) {
            // bottom bar with seek bar and time labels
            BottomControlView vodControlView = new BottomControlView(getContext());
            vodControlView.isImax = true;
            vodControlView.className = "BottomControlView";
            vodControlView.setVisibility(GONE);
            LayoutInflater.from(vodControlView.getContext()).inflate(vodControlView.getLayoutId(), vodControlView, true);
            vodControlView.bottomContainer = (LinearLayout) vodControlView.findViewById(2131298301);
            (vodControlView.seekBar = (SeekBar) vodControlView.findViewById(2131298052)).setOnSeekBarChangeListener(vodControlView);
            vodControlView.totalTimeView = (TextView) vodControlView.findViewById(2131298372);
            vodControlView.currentTimeView = (TextView) vodControlView.findViewById(2131296770);
            vodControlView.bottomProgress = (ProgressBar) vodControlView.findViewById(2131296538);
            // Scales 15 and 12 by the screen density into pixels. At density 2.75 this gives 41.25
            // and 33, which the int casts truncate to 41 and 33.
            float density = vodControlView.getResources().getDisplayMetrics().density;
            vodControlView.sizeLarge = (int) (15.0F * density);
            vodControlView.sizeSmall = (int) (density * 12.0F);
            vodControlView.isDragging = false;
            addControlComponent(vodControlView);
        }
        //拖动视频改变播放位置
        setCanChangePosition(true);
    }

}
