/*
 * Bottom-anchored dialog where the user records a voice note of up to 30 seconds, plays it back,
 * browses topic prompts three at a time and uploads the file. Recording is reached through a
 * RECORD_AUDIO permission request; recordTicker updates the timer and stops the recorder at the
 * limit, after which showPlayback reads the clip length into durationSec. The play toggle drives a
 * MediaPlayer while playTicker counts the remaining seconds, and the send button checks real-name
 * status and a one-minute interval before uploading. Topics arrive through VoiceNoteCallback kind
 * 0, which calls showTips. onActivityCreated must run before any ticker is posted because it
 * creates handler, and onDismiss cancels both tickers and releases the recorder and player.
 */
package app.dialog;

import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.R;

import java.io.IOException;
import java.util.List;

import app.api.ApiClient;
import app.dispatch2.MultiCallback;
import app.listener.HomePageMediaCompletionListener;
import app.ui3.ActionHolder;
import app.upload.OssUploader;
import app.upload.WindowUtils;
import toast.ToastUtil;
import views.ViewFinder;
import cn.fly.tools.utils.k_2;
import ui.binding.ListPageBinding;

public class VoiceNoteDialog2 extends BaseDialogFragment implements View.OnClickListener {
    public ListPageBinding binding;
    /**
     * Topic entries from the last successful fetch, each read as a Generic. It must be non-null
     * and non-empty before the paging click, which takes a modulo by its size.
     */
    public List contentList;
    /**
     * Path of the recorded clip. The upload, the player and the duration probe all read it, so it
     * must be set before any of them runs.
     */
    public String filePath;
    public String extraPath;
    /**
     * Created in onActivityCreated; onDismiss null-checks it because the dialog can be dismissed
     * before that point.
     */
    public Handler handler;
    /**
     * Non-null from the start of playback until the play toggle stops it or the dialog is
     * dismissed; the play click ignores taps while a player exists but playing is false.
     */
    public MediaPlayer player;
    /**
     * Stopped, released and set to null by whichever ends recording first: the stop button or
     * recordTicker at 30 seconds. onDismiss only releases it.
     */
    public MediaRecorder recorder;
    public boolean playing;
    /**
     * Clip length in whole seconds, set by showPlayback. playTicker counts down from it, and the
     * stop branch restores it as the label.
     */
    public int durationSec;
    /**
     * Index of the first of the three topics shown when the list has more than three entries.
     */
    public int pageIndex;
    /**
     * Wall-clock millis at which recording began; recordTicker subtracts it from the current time.
     */
    public long startTime;
    /**
     * Seconds counted by playTicker since playback began; reset to 0 at each new playback.
     */
    public int playedSeconds;
    /**
     * Each ticker is a single instance so that handler.removeCallbacks can cancel exactly the one
     * that was posted.
     */
    public final VoiceTickRunnable recordTicker = new VoiceTickRunnable(this, 0);
    public final VoiceTickRunnable playTicker = new VoiceTickRunnable(this, 1);

    public VoiceNoteDialog2() {
        super();
        this.pageIndex = 0;
        this.playing = false;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Offsets are scaled from a 375-unit-wide design and shifted by 13 dp. On a 1080 px screen
        // at density 3: width2 = 1080*113/375 = 325, rightMargin = 72 and dp = 39, giving a top
        // margin of 286 and a right margin of 33.
        int width2 = (width * 113) / 375;
        int rightMargin = (width * 25) / 375;
        int dp = (int) (displayMetrics.density * 13.0f);
        int i = rightMargin - dp;
        // The cast requires iconImage to sit directly inside a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.iconImage.getLayoutParams();
        layoutParams.topMargin = width2 - dp;
        layoutParams.rightMargin = i;
        this.binding.iconImage.setLayoutParams(layoutParams);
        this.binding.iconImage.setVisibility(0);
        // Every clickable view routes to onClick, which dispatches on the view id.
        this.binding.iconImage.setOnClickListener(this);
        this.binding.dividerView.setOnClickListener(this);
        this.binding.levelText.setOnClickListener(this);
        this.binding.leftImage.setOnClickListener(this);
        this.binding.rightImage.setOnClickListener(this);
        this.binding.bottomLayout.setOnClickListener(this);
        this.binding.tagLayout.setOnClickListener(this);
        this.binding.avatarImage.setOnClickListener(this);
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // both tickers run where they may touch views.
        this.handler = new Handler();
    }

    @Override
    public final void onClick(View view) {
        // Cases match ids resolved in onCreateView; a view whose id matches no case is ignored.
        int id = view.getId();
        switch (id) {
            case 2131297596:
                MyInfo myInfo = getMyApplication().getMyInfo();
                // When the profile has gender 2 and real-name auth 0, the real-name dialog is
                // shown instead of uploading. The cast requires the host activity to be a
                // BaseActivity.
                if (myInfo != null && myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
                    ((BaseActivity) getActivity()).showRealNameDialog();
                    return;
                }
                // MMKV returns 0 for a missing key, so the first send always passes. Example: a
                // send at t followed by a tap at t + 45000 gives 45000 < 60000, so the toast
                // appears; a tap at t + 61000 lets the upload proceed.
                long n = MMKV.defaultMMKV().decodeLong("voice_note_send_time");
                // at most one voice note per minute
                if (System.currentTimeMillis() - n < 60000L) {
                    ToastUtil.show("距离上次发布还不到1分钟哦~");
                    return;
                }
                String str2 = this.filePath;
                MultiCallback callback = new MultiCallback(this, 19);
                // The object key is voice/<userId>/<18 random chars><extension>. For /data/rec.aac
                // the extension is .aac; a path with no dot, or whose only dot is at index 0, gets
                // no extension.
                int lastIndexOf = str2.lastIndexOf(".");
                String substring = lastIndexOf > 0 ? str2.substring(lastIndexOf) : "";
                StringBuilder sb = new StringBuilder();
                sb.append("voice/");
                sb.append(MMKV.defaultMMKV().decodeString("userId"));
                sb.append("/");
                String randomName = DensityUtil.randomString(18);
                sb.append(randomName);
                sb.append(substring);
                String sb2 = sb.toString();
                // The spinner is started once the upload has been handed to the uploader, with the
                // MultiCallback built above receiving the result.
                OssUploader.getInstance(this.application).uploadObjectSimple(str2, sb2, callback);
                this.binding.progressView.startRotation();
                return;
            case 2131296777:
                // VoiceNoteCallback kind 0 runs the spinner around this request and, on success,
                // replaces contentList and refreshes the topic slots.
                getDataFromServer(ApiClient.getInstance().getApi().getVoiceNoteTopics(""), new VoiceNoteCallback(this, 0));
                return;
            case 2131296708:
                dismiss();
                return;
            case 2131296914:
                // Advances by a page of three and wraps. With 7 topics, pageIndex goes 0, 3, 6,
                // then 9 % 7 = 2, showing entries 2, 3 and 4. With three or fewer topics, showTips
                // ignores pageIndex.
                this.pageIndex += 3;
                this.pageIndex %= this.contentList.size();
                showTips();
                return;
            case 2131297673:
                // A tap while playing stops and frees the player, cancels the countdown and
                // restores the full-length label.
                if (this.playing) {
                    MediaPlayer mediaPlayer = this.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        this.player.release();
                        this.player = null;
                        this.playing = false;
                        ((LottieAnimationView) this.binding.animationView).cancelAnimation();
                        this.binding.avatarImage.setImageResource(2131232609);
                    }
                    this.handler.removeCallbacks(this.playTicker);
                    this.binding.nameText.setText(this.durationSec + "s");
                    return;
                } else if (this.player != null) {
                    return;
                } else {
                    // prepare() runs synchronously and must precede start(). The first countdown
                    // tick is posted one second after start, and playing is set only after start
                    // has returned. An IOException from setDataSource or prepare is printed and the
                    // player is released so a later tap can try again.
                    this.playedSeconds = 0;
                    MediaPlayer mediaPlayer2 = new MediaPlayer();
                    this.player = mediaPlayer2;
                    try {
                        mediaPlayer2.setDataSource(this.filePath);
                        this.player.prepare();
                        this.player.setOnCompletionListener(new HomePageMediaCompletionListener(this, 2));
                        this.player.start();
                        this.handler.postDelayed(this.playTicker, 1000);
                        this.binding.avatarImage.setImageResource(2131232608);
                        this.playing = true;
                        ((LottieAnimationView) this.binding.animationView).playAnimation();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaPlayer2.release();
                        this.player = null;
                        return;
                    }
                }
            case 2131297940:
                // The recorder is stopped and released before showPlayback reads the file's
                // duration, and recordTicker is removed so the timer stops updating; the ticker's
                // own branch also null-checks recorder.
                MediaRecorder mediaRecorder = this.recorder;
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                    this.recorder.release();
                    this.recorder = null;
                }
                setRecording(false);
                showPlayback(true);
                this.handler.removeCallbacks(this.recordTicker);
                return;
            case 2131297939:
                // Recording is reached only through this permission request. The rationale text
                // ("to publish a voice, recording permission is needed") goes with it, and the
                // outcome goes to the ActionHolder built with kind 12.
                XXPermissions permission = XXPermissions.with(this).permission("android.permission.RECORD_AUDIO");
                StringBuilder sb3 = new StringBuilder();
                sb3.append("为了发布声音");
                sb3.append("，需要您授权获取录音的权限");
                k_2.e(sb3.toString(), permission).request(new ActionHolder(this, 12));
                return;
            case 2131297969:
                // Returns from the playback panel to the recording side layout.
                showPlayback(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before the content view exists.
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(com.dx.ttchat.R.layout.layout_voice_note_dialog2, viewGroup, false);
        // i tracks the id under check so the exception below names the first missing view; the
        // second id is checked but not stored in the binding.
        int i = 2131296474;
        View backgroundView = ViewFinder.findChildViewById(2131296474, inflate);
        if (backgroundView != null) {
            i = 2131296482;
            if ((ImageView) ViewFinder.findChildViewById(2131296482, inflate) != null) {
                i = 2131296708;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296708, inflate);
                if (imageView != null) {
                    i = 2131296777;
                    View refreshView = ViewFinder.findChildViewById(2131296777, inflate);
                    if (refreshView != null) {
                        i = 2131296826;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296826, inflate);
                        if (constraintLayout != null) {
                            i = 2131296849;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131296849, inflate);
                            if (textView != null) {
                                i = 2131296914;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131296914, inflate);
                                if (textView2 != null) {
                                    i = 2131297079;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297079, inflate);
                                    if (textView3 != null) {
                                        i = 2131297080;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297080, inflate);
                                        if (textView4 != null) {
                                            i = 2131297081;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(2131297081, inflate);
                                            if (textView5 != null) {
                                                i = 2131297083;
                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(2131297083, inflate);
                                                if (textView6 != null) {
                                                    i = 2131297596;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131297596, inflate);
                                                    if (linearLayout != null) {
                                                        i = 2131297671;
                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(2131297671, inflate);
                                                        if (lottieAnimationView != null) {
                                                            i = 2131297673;
                                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131297673, inflate);
                                                            if (imageView2 != null) {
                                                                i = 2131297725;
                                                                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, inflate);
                                                                if (progressView != null) {
                                                                    i = 2131297934;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(2131297934, inflate);
                                                                    if (constraintLayout2 != null) {
                                                                        i = 2131297938;
                                                                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildViewById(2131297938, inflate);
                                                                        if (lottieAnimationView2 != null) {
                                                                            i = 2131297939;
                                                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131297939, inflate);
                                                                            if (imageView3 != null) {
                                                                                i = 2131297940;
                                                                                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131297940, inflate);
                                                                                if (imageView4 != null) {
                                                                                    i = 2131297969;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131297969, inflate);
                                                                                    if (linearLayout2 != null) {
                                                                                        i = 2131298245;
                                                                                        View leftView = ViewFinder.findChildViewById(2131298245, inflate);
                                                                                        if (leftView != null) {
                                                                                            i = 2131298254;
                                                                                            View rightView = ViewFinder.findChildViewById(2131298254, inflate);
                                                                                            if (rightView != null) {
                                                                                                // This one id comes from the library's R class
                                                                                                // rather than a numeric literal.
                                                                                                i = R.id.time;
                                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.time, inflate);
                                                                                                if (textView7 != null) {
                                                                                                    i = 2131298446;
                                                                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(2131298446, inflate);
                                                                                                    if (textView8 != null) {
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                        // The binding is built only after every lookup has
                                                                                                        // succeeded, so no binding field is ever null.
                                                                                                        this.binding = new ListPageBinding(rootLayout, backgroundView, imageView, refreshView, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, linearLayout, lottieAnimationView, imageView2, progressView, constraintLayout2, lottieAnimationView2, imageView3, imageView4, linearLayout2, leftView, rightView, textView7, textView8);
                                                                                                        Window window = getDialog().getWindow();
                                                                                                        WindowManager.LayoutParams j = WindowUtils.getAttributes(window, 0, 0, 0, 0);
                                                                                                        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, and
                                                                                                        // gravity 80 is Gravity.BOTTOM, so the dialog spans
                                                                                                        // the screen width at the bottom and uses its own
                                                                                                        // window animation.
                                                                                                        j.width = -1;
                                                                                                        j.height = -2;
                                                                                                        j.gravity = 80;
                                                                                                        j.windowAnimations = com.dx.ttchat.R.style.BottomDialogAnimation;
                                                                                                        WindowUtils.setAttributes(window, j);
                                                                                                        return rootLayout;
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
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Both tickers are removed so that no pending post touches the binding or a released
        // player after dismissal; handler is null if dismissal came before onActivityCreated.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.recordTicker);
        }
        Handler handler3 = this.handler;
        if (handler3 != null) {
            handler3.removeCallbacks(this.playTicker);
        }
        // A recorder still active at dismissal is released without stop(), and the player is
        // released the same way.
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            mediaRecorder.release();
            this.recorder = null;
        }
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.player = null;
        }
    }

    /**
     * Switches the controls between recording and idle. leftImage uses INVISIBLE (4), so its space
     * is kept, while rightImage and sideAnimation use GONE (8). The footer reads "tap to stop"
     * while recording and "tap to record" otherwise.
     */
    public final void setRecording(boolean z) {
        if (z) {
            this.binding.leftImage.setVisibility(4);
            this.binding.footerText.setText("点击停止");
            this.binding.sideAnimation.setVisibility(0);
            ((LottieAnimationView) this.binding.sideAnimation).playAnimation();
            this.binding.rightImage.setVisibility(0);
            this.binding.captionText.setVisibility(0);
            return;
        }
        this.binding.leftImage.setVisibility(0);
        this.binding.footerText.setText("点击录制");
        this.binding.sideAnimation.setVisibility(8);
        ((LottieAnimationView) this.binding.sideAnimation).cancelAnimation();
        this.binding.rightImage.setVisibility(8);
        this.binding.captionText.setVisibility(4);
    }

    /**
     * true shows the playback panel and sets durationSec from the file's metadata; false swaps
     * back to the side layout.
     */
    public final void showPlayback(boolean z) {
        if (z) {
            this.binding.panelLayout.setVisibility(0);
            this.binding.sideLayout.setVisibility(4);
            String str = this.filePath;
            long j = -1;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // release() is called on the success path, on the exception path and, for any other
            // throwable, before rethrowing.
            try {
                try {
                    mediaMetadataRetriever.setDataSource(str);
                    // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a millisecond count
                    // given as text; j stays -1 if reading or parsing fails.
                    j = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                        e.toString();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException e3) {
                        e3.toString();
                    }
                }
                // duration in whole seconds, capped at the 30 second recording limit
                int round = Math.round((((int) j) * 1.0f) / 1000.0f);
                // Examples: 7499 ms rounds to 7; 30600 ms rounds to 31 and is clamped to 30; a
                // failed read leaves j = -1, which rounds to 0, so the label shows 0s.
                if (round == 31) {
                    round = 30;
                }
                this.durationSec = round;
                this.binding.nameText.setText(round + "s");
                return;
            } catch (Throwable th) {
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e4) {
                    e4.toString();
                }
                throw th;
            }
        }
        this.binding.panelLayout.setVisibility(8);
        this.binding.sideLayout.setVisibility(0);
    }

    /**
     * Fills the three topic slots from contentList; dividerView and totalText are hidden on every
     * call.
     */
    public final void showTips() {
        this.binding.dividerView.setVisibility(4);
        this.binding.totalText.setVisibility(4);
        int size = this.contentList.size();
        // With three or fewer entries, slot n shows entry n for each entry present, and slots past
        // the list size are not touched.
        if (size <= 3) {
            if (size >= 1) {
                this.binding.scoreText.setVisibility(0);
                // Each entry must be a Generic, or the cast throws.
                this.binding.scoreText.setText(((Generic) this.contentList.get(0)).getContent());
            }
            if (size >= 2) {
                this.binding.rankText.setVisibility(0);
                this.binding.rankText.setText(((Generic) this.contentList.get(1)).getContent());
            }
            if (size == 3) {
                this.binding.streakText.setVisibility(0);
                this.binding.streakText.setText(((Generic) this.contentList.get(2)).getContent());
                return;
            }
            return;
        }
        // With more than three entries, the slots show pageIndex and the next two, wrapping: size
        // 5 with pageIndex 3 gives entries 3, 4 and 0.
        int i = this.pageIndex;
        int i2 = (i + 1) % size;
        int i3 = (i + 2) % size;
        this.binding.scoreText.setText(((Generic) this.contentList.get(i)).getContent());
        this.binding.rankText.setText(((Generic) this.contentList.get(i2)).getContent());
        this.binding.streakText.setText(((Generic) this.contentList.get(i3)).getContent());
        this.binding.scoreText.setVisibility(0);
        this.binding.rankText.setVisibility(0);
        this.binding.streakText.setVisibility(0);
    }
}
