/*
 * Plays the video of a sight message full screen over a blurred thumbnail, with tap-to-pause and a
 * ten-icon countdown display. onCreate builds the view binding, takes the avatar bitmap and the
 * pending UiMessage that AppDataCache holds (clearing both), picks a local file or a prefetched
 * remote URL, and loads the blurred thumbnail. The static playVideo then swaps the thumbnail for
 * the video view, starts playback and posts progressRunnable on the shared handler. onTouch and
 * updateLevelIcons read the same fields: longPressEnabled, playState and secondsLeft decide how
 * touches and icons behave.
 */
package com.dx.ttchat.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.cache.PrefetchTask;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.dkvideo.widget.controller.MyVideoController;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;

import views.ViewFinder;

import ui.binding.BlurVideoBinding;

import app.deviceid.OpenIdReader;

import images.ImageOptions;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.listener.BannerClickListener;
import app.listener.BlurVideoHolder;
import app.listener.BlurVideoRefreshTask;
import app.listener.BlurVideoTask;
import app.listener.ImageLoadListener;

import app.transform.BlurTransformation;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class BlurVideoActivity extends BaseActivity implements View.OnTouchListener  {

    /**
     * Assigned only after every required view is found, so it stays null if onCreate throws;
     * playVideo, onTouch and updateLevelIcons all dereference it.
     */
    public BlurVideoBinding binding;
    public String videoUrl;
    /**
     * Both message fields come from AppDataCache.pendingMessage in onCreate; message is the
     * UiMessage's inner Message, whose content must be a SightMessage.
     */
    public Message message ;
    public UiMessage uiMessage;
    /**
     * Starts true; while true, onTouch only schedules or cancels pressRunnable and skips all
     * timing, movement and tap-to-pause logic.
     */
    public boolean longPressEnabled = true;
    /**
     * Recorded at ACTION_DOWN in normal mode and compared at ACTION_UP against a 300 ms tap limit.
     */
    public long lastTouchTime;
    /**
     * Set once the finger drifts more than 10 px on either axis; a moved gesture never pauses
     * playback.
     */
    public boolean moved = false;
    public float touchStartX, touchStartY;
    /**
     * Posted 600 ms after ACTION_DOWN in long-press mode and removed on UP or CANCEL, so it runs
     * only for presses held at least 600 ms.
     */
    public final BlurVideoRefreshTask pressRunnable = new BlurVideoRefreshTask(this);
    /**
     * Created in onCreate; every delayed task here goes through it, so onTouch and playVideo need
     * onCreate to have finished first.
     */
    public Handler handler;
    /**
     * The three BlurVideoTask instances differ only by their int argument (0, 1, 2); hide is
     * posted 1000 ms after a release, show 1000 ms after a press (cancelled on release), progress
     * 100 ms after playback starts.
     */
    public final BlurVideoTask hideControlsRunnable = new BlurVideoTask(this,0);
    public final BlurVideoTask showControlsRunnable = new BlurVideoTask(this,1);
    public final BlurVideoTask progressRunnable = new BlurVideoTask(this,2);
    /**
     * onTouch pauses on a tap only while this equals VideoView.STATE_PLAYING.
     */
    public int playState;
    /**
     * Set to 8 in onCreate; updateLevelIcons turns it into the "NS" text and the lit icon count.
     */
    public int secondsLeft;
    /**
     * Passed as the mode argument to BannerClickListener and ImageLoadListener.
     */
    public static final int defaultValue = 0;
    /**
     * Added to the midpoint in playVideo when placing the seek bar; stays 0 unless set elsewhere.
     */
    public int topOffset;
    public int playCount =0;

    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (binding != null) {
            ((VideoView) binding.videoView).release();
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the returned view is itself the root that setContentView
        // later receives.
        View view = getLayoutInflater().inflate(R.layout.activity_blur_video, null, false);
        // missingId always holds the id being looked up, so after a break the exception below
        // names exactly the view that was absent.
        int missingId = 2131296461;
        // Every lookup breaks out of this labeled block on null; a full pass returns from inside
        // it, so the code after the block runs only on failure.
        findViews:
        {
            missingId = 2131296461;
            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131296461, view);
            if (firstImage == null) break findViews;
            missingId = 2131296506;
            ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131296506, view);
            if (secondImage == null) break findViews;
            missingId = 2131296708;
            ImageView thirdImage = (ImageView) ViewFinder.findChildViewById(2131296708, view);
            if (thirdImage == null) break findViews;
            missingId = 2131297041;
            // The guidelines and a few other views are only checked for presence and are not kept
            // in the binding.
            if ((Guideline) ViewFinder.findChildViewById(2131297041, view) == null) break findViews;
            missingId = 2131297044;
            if ((Guideline) ViewFinder.findChildViewById(2131297044, view) == null) break findViews;
            missingId = 2131297045;
            if ((Guideline) ViewFinder.findChildViewById(2131297045, view) == null) break findViews;
            missingId = 2131297119;
            ImageView levelIcon1 = (ImageView) ViewFinder.findChildViewById(2131297119, view);
            if (levelIcon1 == null) break findViews;
            missingId = 2131297120;
            ImageView levelIcon2 = (ImageView) ViewFinder.findChildViewById(2131297120, view);
            if (levelIcon2 == null) break findViews;
            missingId = 2131297121;
            ImageView levelIcon3 = (ImageView) ViewFinder.findChildViewById(2131297121, view);
            if (levelIcon3 == null) break findViews;
            missingId = 2131297122;
            ImageView levelIcon4 = (ImageView) ViewFinder.findChildViewById(2131297122, view);
            if (levelIcon4 == null) break findViews;
            missingId = 2131297123;
            ImageView levelIcon5 = (ImageView) ViewFinder.findChildViewById(2131297123, view);
            if (levelIcon5 == null) break findViews;
            missingId = 2131297124;
            ImageView levelIcon6 = (ImageView) ViewFinder.findChildViewById(2131297124, view);
            if (levelIcon6 == null) break findViews;
            missingId = 2131297125;
            ImageView levelIcon7 = (ImageView) ViewFinder.findChildViewById(2131297125, view);
            if (levelIcon7 == null) break findViews;
            missingId = 2131297126;
            ImageView levelIcon8 = (ImageView) ViewFinder.findChildViewById(2131297126, view);
            if (levelIcon8 == null) break findViews;
            missingId = 2131297127;
            ImageView levelIcon9 = (ImageView) ViewFinder.findChildViewById(2131297127, view);
            if (levelIcon9 == null) break findViews;
            missingId = 2131297128;
            ImageView levelIcon10 = (ImageView) ViewFinder.findChildViewById(2131297128, view);
            if (levelIcon10 == null) break findViews;
            missingId = 2131297196;
            ConstraintLayout innerLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131297196, view);
            if (innerLayout == null) break findViews;
            missingId = 2131297222;
            ImageView fourthImage = (ImageView) ViewFinder.findChildViewById(2131297222, view);
            if (fourthImage == null) break findViews;
            missingId = 2131297272;
            TextView countdownText = (TextView) ViewFinder.findChildViewById(2131297272, view);
            if (countdownText == null) break findViews;
            missingId = 2131297725;
            ProgressView loadingProgress = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
            if (loadingProgress == null) break findViews;
            // The root layout is passed to the binding twice: once as the root and once as a view
            // field.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131298052;
            SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(2131298052, view);
            if (seekBar == null) break findViews;
            missingId = 2131298109;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131298109, view);
            if (bottomLayout == null) break findViews;
            missingId = 2131298244;
            if ((ImageView) ViewFinder.findChildViewById(2131298244, view) == null) break findViews;
            missingId = 2131298254;
            if ((TextView) ViewFinder.findChildViewById(2131298254, view) == null) break findViews;
            missingId = 2131298256;
            if ((TextView) ViewFinder.findChildViewById(2131298256, view) == null) break findViews;
            missingId = 2131298368;
            View spacer = ViewFinder.findChildViewById(2131298368, view);
            if (spacer == null) break findViews;
            missingId = 2131298508;
            VideoView videoView = (VideoView) ViewFinder.findChildViewById(2131298508, view);
            if (videoView == null) break findViews;

            binding = new BlurVideoBinding(rootLayout, firstImage, secondImage, thirdImage,
                    levelIcon1, levelIcon2, levelIcon3, levelIcon4, levelIcon5,
                    levelIcon6, levelIcon7, levelIcon8, levelIcon9, levelIcon10,
                    innerLayout, fourthImage, countdownText, loadingProgress, rootLayout,
                    seekBar, bottomLayout, spacer, videoView);
            setContentView(rootLayout);
            // One-shot handoff: the bitmap is read and the cache slot cleared, so a later launch
            // without a fresh bitmap gets null and shows no background.
            Bitmap prefBitmap = AppDataCache.getInstance().cachedBitmap;
            binding.backgroundImage.setImageBitmap(prefBitmap);
            AppDataCache.getInstance().cachedBitmap = null;

            // onTouch returns true for every event, so the touch area consumes all gestures.
            binding.touchArea.setOnTouchListener(this);
            secondsLeft = 8;
            // Constructed with no arguments, so it posts to the looper of the thread running
            // onCreate, the main thread.
            handler = new Handler();
            binding.backButton.setOnClickListener(new BannerClickListener(BlurVideoActivity.this, defaultValue));

            // Also a one-shot handoff: pendingMessage must be set before this activity starts,
            // because a null value makes getMessage throw here.
            uiMessage = AppDataCache.getInstance().pendingMessage;
            AppDataCache.getInstance().pendingMessage = null;
            message = uiMessage.getMessage();
            SightMessage sightMessage = (SightMessage) message.getContent();

            // play the local copy while it is still readable, otherwise prefetch the remote video
            Uri localPath = sightMessage.getLocalPath();
            // Stays false for a null path or any scheme other than file, content or a bare
            // absolute path, which sends playback down the remote branch.
            boolean localExists = false;
            if (localPath != null) {
                if ("file".equals(localPath.getScheme()) && localPath.toString().length() > 7) {
                    localExists = k_2.v(localPath.toString().substring(7));
                } else if ("content".equals(localPath.getScheme())) {
                    // A content URI counts as present when openInputStream returns a stream
                    // without throwing; the stream is closed at once, and a close failure is only
                    // logged.
                    InputStream stream = null;
                    try {
                        stream = mContext.getContentResolver().openInputStream(localPath);
                    } catch (Exception e) {
                        stream = null;
                    }
                    localExists = stream != null;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Log.d("FileUtils", "isFileExistsWithUri IOException");
                        }
                    }
                } else if (localPath.toString().startsWith("/")) {
                    // A scheme-less path that starts with "/" is checked directly on the file
                    // system.
                    localExists = new File(localPath.toString()).exists();
                }
            }
            if (localExists) {
                videoUrl = "content".equals(localPath.getScheme()) ? localPath.toString() : "file://"+ sightMessage.getLocalPath().getPath();
            } else {
                // Remote branch: a PrefetchTask starting at position 0 runs on a plain new Thread
                // with the proxy from ViewFinder.getProxy, independent of this activity's
                // lifecycle.
                videoUrl = sightMessage.getMediaUrl().toString();
                w_2 proxy = ViewFinder.getProxy(this.mContext);
                PrefetchTask prefetchTask = new PrefetchTask();
                prefetchTask.url = videoUrl;
                prefetchTask.index = 0;
                prefetchTask.urlResolver = proxy;
                new Thread(prefetchTask).start();
            }

            // The thumbnail is loaded with Glide from the thumb URI's path into thumbImage,
            // passing a BlurTransformation and an ImageLoadListener in mode defaultValue.
            Uri uri = ((SightMessage) message.getContent()).getThumbUri();
            ImageOptions imageOptions = new ImageOptions();
            imageOptions = (ImageOptions) imageOptions.j(300,300);
            (com.bumptech.glide.Glide.with(this).load(uri.getPath()).apply(imageOptions)
                    .transform(new BlurTransformation(60,1)))
                    .listener(new ImageLoadListener(BlurVideoActivity.this, defaultValue)).into(binding.thumbImage);
            return;
        }
        // Reached only via a break; the resource name of the absent id goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static and taking the activity explicitly; it needs binding and handler from onCreate.
     * Non-file URLs are handed to the proxy from ViewFinder.getProxy (via mappContext) and its
     * result is played instead.
     */
    public static void playVideo(BlurVideoActivity activity, String url) {
        activity.binding.thumbImage.setVisibility(View.GONE);
        ((VideoView) activity.binding.videoView).setVisibility(View.VISIBLE);
        OpenIdReader.getInstance().enabled = true;
        if(url.startsWith("file://") || url.startsWith("content://")){
            ((VideoView) activity.binding.videoView).setUrl(url);
        }else{
            String proxyUrl = ViewFinder.getProxy(activity.mappContext).e(url);
            ((VideoView) activity.binding.videoView).setUrl(proxyUrl);
        }

        // The controller shows loading through binding.loadingProgress, with suppressPauseView set
        // before it is attached to the video view.
        MyVideoController controller = new MyVideoController(activity);
        controller.setLoadingProgress(activity.binding.loadingProgress);
        controller.suppressPauseView = true;
        ((VideoView) activity.binding.videoView).setVideoController(controller);
        BaseVideoView baseVideoView = (VideoView) activity.binding.videoView;
        BlurVideoHolder stateListener = new BlurVideoHolder(activity);
        // The listener list r is created on first use; each call appends another BlurVideoHolder,
        // so calling playVideo twice leaves two listeners registered.
        baseVideoView.addOnStateChangeListener(stateListener);
        ((VideoView) activity.binding.videoView).start();
        // The first run of progressRunnable comes 100 ms after start.
        activity.handler.postDelayed(activity.progressRunnable, 100L);
        ((ImageView) activity.binding.playButton).setOnClickListener(new c_2(activity, 14));
        // center the seek bar between the video top offset and the container bottom
        int height = activity.binding.videoContainer.getHeight();
        int offset = activity.topOffset;
        int margin = (height - offset) / 2 + offset - DensityUtil.dp2px(activity.mContext, 2.0F);
        ((ViewGroup.MarginLayoutParams) ((SeekBar) activity.binding.seekBar).getLayoutParams()).topMargin = margin;
        ((SeekBar) activity.binding.seekBar).setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every action is logged before it is dispatched.
        log_w("onTouch event="+event.getAction());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // In long-press mode a press only arms pressRunnable; time and position are not
            // recorded.
            if (longPressEnabled) {
                handler.postDelayed(pressRunnable, 600);
                return true;
            }
            lastTouchTime = System.currentTimeMillis();
            // A pending hide is cancelled and show is scheduled 1000 ms out, so controls appear
            // only if the finger stays down that long.
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(showControlsRunnable, 1000);
            touchStartX = event.getX();
            touchStartY = event.getY();
            moved = false;
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (longPressEnabled) return true;

            float dx = Math.abs(event.getX() - touchStartX);
            float dy = Math.abs(event.getY() - touchStartY);
            // Either axis alone is enough: dx 12 and dy 3 marks the gesture as moved.
            if (dx > 10 || dy > 10) {
                moved = true;
            }
            return true;
        }

        // UP and CANCEL are handled alike; in long-press mode removing pressRunnable means a
        // release before 600 ms never triggers it.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (longPressEnabled) {
                handler.removeCallbacks(pressRunnable);
                return true;
            }

            // A touch shorter than 1000 ms never fires show; hide fires 1000 ms after release
            // either way, replacing the one that the reveal posted while the finger was down.
            handler.removeCallbacks(showControlsRunnable);
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 1000);

            long duration = System.currentTimeMillis() - lastTouchTime;
            // For example, down at 0 ms and up at 250 ms with no movement while playing pauses and
            // shows the play button; up at 350 ms leaves playback running.
            if (duration < 300 && !moved&&playState==VideoView.STATE_PLAYING) {
                ((VideoView) binding.videoView).pause();
                ((ImageView) binding.playButton).setVisibility(View.VISIBLE);
            }
            return true;
        }
        // Other actions are consumed as well, so no touch reaches views behind this one.
        return true;
    }

    /**
     * Icon n gets 2131230870 when secondsLeft >= n and 2131230869 otherwise. With secondsLeft 3
     * the text reads "3S", icons 1 to 3 get the first resource and 4 to 10 the second; at 0 or
     * below all ten get the second, and at 10 or more all get the first.
     */
    public static void updateLevelIcons(BlurVideoActivity activity) {
        activity.binding.countdownText.setText(activity.secondsLeft + "S");

        if (activity.secondsLeft>=10) {
            ((ImageView) activity.binding.level10Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level10Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=9) {
            ((ImageView) activity.binding.level9Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level9Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=8) {
            ((ImageView) activity.binding.level8Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level8Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=7) {
            activity.binding.level7Icon.setImageResource(2131230870);
        } else {
            activity.binding.level7Icon.setImageResource(2131230869);
        }
        if (activity.secondsLeft>=6) {
            activity.binding.level6Icon.setImageResource(2131230870);
        } else {
            activity.binding.level6Icon.setImageResource(2131230869);
        }
        if (activity.secondsLeft>=5) {
            ((ImageView) activity.binding.level5Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level5Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=4) {
            ((ImageView) activity.binding.level4Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level4Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=3) {
            ((ImageView) activity.binding.level3Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level3Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=2) {
            ((ImageView) activity.binding.level2Icon).setImageResource(2131230870);
        } else {
            ((ImageView) activity.binding.level2Icon).setImageResource(2131230869);
        }
        if (activity.secondsLeft>=1) {
            activity.binding.level1Icon.setImageResource(2131230870);
        } else {
            activity.binding.level1Icon.setImageResource(2131230869);
        }
    }
}
