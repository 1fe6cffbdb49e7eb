/*
 * Records a short voice clip with MediaRecorder, shows its length, plays it back with MediaPlayer
 * and lets the user submit or remove it, with prompt phrases fetched from the server shown
 * alongside. The public fields are shared state that helper classes (timer runnables, playback
 * listeners, request and upload callbacks) read and write directly, so player, playing, duration
 * and handler have to stay consistent across them. A saved voice sign handed over through
 * AppDataCache switches the screen straight to the result state, and its attachment URL is what
 * gets played. Without one, playback uses the freshly recorded file at outputPath. Recording and
 * playback each drive a one-second timer posted on handler.
 */
package com.dx.ttchat.activity.setting;

import android.Manifest;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.api.ApiClient;

import cn.fly.tools.utils.k_2;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.hjq.permissions.XXPermissions;

import ui.binding.BlurVideoBinding;
import app.util4.TitleBarBinding;

import app.ui.click.CommonDialog;

import io.rong.imkit.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

import storage.StorageUtil;

import views.ViewFinder;

public class VoiceSignatureActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public BlurVideoBinding binding;
    public Handler handler;

    /**
     * Absolute path of the latest recording file. It is set by startRecording and read by local
     * playback and by the duration lookup in showRecordingState.
     */
    public String outputPath;

    /**
     * Clip length in whole seconds, shown as "Ns". It comes from voiceSign.getDuring() or from the
     * file's metadata, and DelayedActionRunnable sends it as a string when submitting.
     */
    public int duration;

    /**
     * Reset to 0 every time a new MediaPlayer is created.
     */
    public int playOffset;

    /**
     * True from the moment playback is requested until stopPlayback or the completion listener
     * clears it. For a remote attachment it becomes true before preparation finishes.
     */
    public boolean playing = false;
    public MediaRecorder recorder;
    public MediaPlayer player;

    /**
     * Position of the first of the three phrases shown. The change control advances it by 3,
     * modulo the list size.
     */
    public int phraseIndex = 0;
    public List<Generic> phrases;

    /**
     * Saved signature taken from AppDataCache. Null means the screen works with the local
     * recording at outputPath.
     */
    public VoiceSign voiceSign;

    /**
     * Appended to OssUploader.baseUrl to build the address submitted with the voice sign.
     */
    public String signId;

    public long startTime;


    /**
     * The same two timer instances are posted and removed everywhere. Mode 0 drives the recording
     * timer and mode 1 the playback timer, so removeCallbacks only works with these exact objects.
     */
    public final VoiceSignTimerRunnable recordTimer = new VoiceSignTimerRunnable(this, 0);
    public final VoiceSignTimerRunnable playTimer = new VoiceSignTimerRunnable(this, 1);
    /**
     * Passed to the submit confirmation dialog so it can react to the user's choice.
     */
    public final VoiceSignUploadCallback submitListener = new VoiceSignUploadCallback(this);

    /**
     * Creates and configures the recorder only once (mic source, AAC audio in an ADTS container)
     * and reuses it afterwards. Returns true when prepare and start succeed and false on
     * IOException. Only IOException is caught here.
     */
    public static boolean startRecording(VoiceSignatureActivity activity) {
        if (activity.recorder == null) {
            activity.recorder = new MediaRecorder();
            activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // Each recording goes to a new file named after the current time
        String dir = StorageUtil.getFileDir(activity.mContext);
        // Naming the file by the current millisecond gives each take its own file instead of
        // overwriting the last one.
        File file = new File(dir, System.currentTimeMillis() + ".aac");
        activity.recorder.setOutputFile(file);
        // outputPath is assigned before prepare, so it already points at the new file even if
        // preparing or starting fails.
        activity.outputPath = file.getAbsolutePath();
        try {
            activity.recorder.prepare();
            activity.recorder.start();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_voice_signature, null, false);
        int missingId;
        // Every required view is looked up in turn; a missing one leaves the block and ends in the exception below
        bind:
        {
            // missingId is updated before each lookup, so the exception after the block names the
            // first view that was absent.
            missingId = 2131296777;
            View backgroundView = ViewFinder.find(2131296777, view);
            if (backgroundView == null) break bind;
            missingId = 2131296826;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(2131296826, view);
            if (contentLayout == null) break bind;
            missingId = 2131296849;
            TextView durationText = (TextView) ViewFinder.find(2131296849, view);
            if (durationText == null) break bind;
            missingId = 2131296914;
            TextView changeText = (TextView) ViewFinder.find(2131296914, view);
            if (changeText == null) break bind;
            missingId = 2131297043;
            // The two guidelines are only checked for presence and are not kept in the binding.
            if ((Guideline) ViewFinder.find(2131297043, view) == null) break bind;
            missingId = 2131297044;
            if ((Guideline) ViewFinder.find(2131297044, view) == null) break bind;
            missingId = 2131297079;
            TextView phraseText1 = (TextView) ViewFinder.find(2131297079, view);
            if (phraseText1 == null) break bind;
            missingId = 2131297080;
            TextView phraseText2 = (TextView) ViewFinder.find(2131297080, view);
            if (phraseText2 == null) break bind;
            missingId = 2131297081;
            TextView phraseText3 = (TextView) ViewFinder.find(2131297081, view);
            if (phraseText3 == null) break bind;
            missingId = 2131297596;
            LinearLayout submitLayout = (LinearLayout) ViewFinder.find(2131297596, view);
            if (submitLayout == null) break bind;
            missingId = 2131297671;
            LottieAnimationView playAnimationView = (LottieAnimationView) ViewFinder.find(2131297671, view);
            if (playAnimationView == null) break bind;
            missingId = 2131297673;
            ImageView playImage = (ImageView) ViewFinder.find(2131297673, view);
            if (playImage == null) break bind;
            missingId = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.find(2131297725, view);
            if (progressView == null) break bind;
            missingId = 2131297934;
            ConstraintLayout recordLayout = (ConstraintLayout) ViewFinder.find(2131297934, view);
            if (recordLayout == null) break bind;
            missingId = 2131297938;
            LottieAnimationView recordAnimationView = (LottieAnimationView) ViewFinder.find(2131297938, view);
            if (recordAnimationView == null) break bind;
            missingId = 2131297939;
            ImageView startRecordImage = (ImageView) ViewFinder.find(2131297939, view);
            if (startRecordImage == null) break bind;
            missingId = 2131297940;
            ImageView stopRecordImage = (ImageView) ViewFinder.find(2131297940, view);
            if (stopRecordImage == null) break bind;
            missingId = 2131297969;
            LinearLayout reRecordLayout = (LinearLayout) ViewFinder.find(2131297969, view);
            if (reRecordLayout == null) break bind;
            missingId = 2131297972;
            ImageView removeImage = (ImageView) ViewFinder.find(2131297972, view);
            if (removeImage == null) break bind;
            missingId = 2131297973;
            TextView statusText = (TextView) ViewFinder.find(2131297973, view);
            if (statusText == null) break bind;
            missingId = 2131298254;
            View lineView = ViewFinder.find(2131298254, view);
            if (lineView == null) break bind;
            missingId = R.id.time;
            TextView timeText = (TextView) ViewFinder.find(R.id.time, view);
            if (timeText == null) break bind;
            missingId = 2131298316;
            View titleBarView = ViewFinder.find(2131298316, view);
            if (titleBarView == null) break bind;
            // The title bar is wrapped in its own binding so its back view and title text can be
            // reached through binding.titleBar.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            missingId = 2131298446;
            TextView hintText = (TextView) ViewFinder.find(2131298446, view);
            if (hintText == null) break bind;

            ConstraintLayout rootLayout = (ConstraintLayout) view;
            binding = new BlurVideoBinding(rootLayout, backgroundView, contentLayout, durationText, changeText,
                    phraseText1, phraseText2, phraseText3, submitLayout, playAnimationView, playImage, progressView,
                    recordLayout, recordAnimationView, startRecordImage, stopRecordImage, reRecordLayout, removeImage,
                    statusText, lineView, timeText, titleBar, hintText);
            setContentView(rootLayout);

            ((TitleBarBinding) binding.titleBar).backView.setOnClickListener(new FinishClickListener(this, 21));
            ((TitleBarBinding) binding.titleBar).titleText.setText("语音录制");

            // The cached signature is read and then cleared, so it is used once and a later visit
            // starts without it.
            voiceSign = AppDataCache.getInstance().voiceSign;
            AppDataCache.getInstance().voiceSign = null;

            // All these controls share this activity as listener, and onClick tells them apart by
            // view id.
            binding.backgroundView.setOnClickListener(this);
            ((TextView) binding.changeText).setOnClickListener(this);
            binding.startRecordImage.setOnClickListener(this);
            binding.stopRecordImage.setOnClickListener(this);
            ((LinearLayout) binding.submitLayout).setOnClickListener(this);
            ((LinearLayout) binding.reRecordLayout).setOnClickListener(this);
            binding.playImage.setOnClickListener(this);
            binding.removeImage.setOnClickListener(this);

            // Created in onCreate on the main thread, so the timers and the delayed actions posted
            // to it run on the UI thread.
            handler = new Handler();

            Call call = ApiClient.getInstance().getService().getVoiceTexts("");
            // Fetches the prompt phrases. Request callback mode DEFAULT_VALUE (0) handles the
            // reply, while mode 1 is the one used after submitting.
            getDataFromServer(call, new VoiceSignRequestCallback(this, DEFAULT_VALUE));

            // A saved signature with an attachment skips the recording step and opens the result
            // view directly.
            if (voiceSign != null && !isNull(voiceSign.getAttachment())) {
                showRecordingState(true);
            }
            return;
        }
        // Reached only through a break out of the bind block, with missingId naming the view that
        // was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With more than three phrases, a window of three starts at phraseIndex and wraps around the
     * list. For example, with size 5 and index 3 it shows phrases 3, 4 and 0. With three or fewer,
     * each existing phrase is shown in order regardless of phraseIndex, and views for absent
     * positions keep their previous visibility.
     */
    public final void refreshPhrases() {
        int totalSize = phrases.size();
        if (totalSize > 3) {
            int index1 = phraseIndex;
            int index2 = (phraseIndex + 1) % totalSize;
            int index3 = (phraseIndex + 2) % totalSize;
            ((TextView) binding.phraseText1).setText(phrases.get(index1).getContent());
            ((TextView) binding.phraseText2).setText(phrases.get(index2).getContent());
            ((TextView) binding.phraseText3).setText(phrases.get(index3).getContent());
            ((TextView) binding.phraseText1).setVisibility(View.VISIBLE);
            ((TextView) binding.phraseText2).setVisibility(View.VISIBLE);
            ((TextView) binding.phraseText3).setVisibility(View.VISIBLE);
        } else {
            if (totalSize >= 1) {
                ((TextView) binding.phraseText1).setVisibility(View.VISIBLE);
                ((TextView) binding.phraseText1).setText(phrases.get(0).getContent());
            }
            if (totalSize >= 2) {
                ((TextView) binding.phraseText2).setVisibility(View.VISIBLE);
                ((TextView) binding.phraseText2).setText(phrases.get(1).getContent());
            }
            if (totalSize == 3) {
                ((TextView) binding.phraseText3).setVisibility(View.VISIBLE);
                ((TextView) binding.phraseText3).setText(phrases.get(2).getContent());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Playback is stopped only if active. stopPlayback also removes playTimer, so only
        // recordTimer needs removing here.
        if (playing) stopPlayback();

        stopRecording();
        handler.removeCallbacks(recordTimer);
        super.onDestroy();
    }

    /**
     * Does nothing when no recorder exists. If stop throws, the exception is swallowed, and the
     * recorder is still released and set to null.
     */
    public final void stopRecording() {
        if (recorder != null) {

            try {
                recorder.stop();
            } catch (Exception ignore) {

            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Releases and drops the player so the next play tap builds a new one. The timer removal and
     * the duration text reset run even when no player exists.
     */
    public final void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;

            playing = false;
            ((LottieAnimationView) binding.playAnimationView).cancelAnimation();
            binding.playImage.setImageResource(2131232609);
        }
        handler.removeCallbacks(playTimer);
        binding.durationText.setText(duration + "s");
    }

    /**
     * true shows the recording state (stop button, running animation, elapsed time); false
     * restores the idle record button and hides the time.
     */
    public final void updateRecordButton(boolean mode) {
        if (mode) {
            binding.startRecordImage.setVisibility(View.INVISIBLE);
            ((TextView) binding.recordHintText).setText("点击停止");
            ((LottieAnimationView) binding.recordAnimationView).setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.recordAnimationView).playAnimation();
            binding.stopRecordImage.setVisibility(View.VISIBLE);
            ((TextView) binding.timeText).setVisibility(View.VISIBLE);
        } else {
            binding.startRecordImage.setVisibility(View.VISIBLE);
            ((TextView) binding.recordHintText).setText("点击录制");
            ((LottieAnimationView) binding.recordAnimationView).setVisibility(View.GONE);
            ((LottieAnimationView) binding.recordAnimationView).cancelAnimation();
            binding.stopRecordImage.setVisibility(View.GONE);
            ((TextView) binding.timeText).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case 2131296914:
                // Moves to the next group of three. For example, with 7 phrases, index 3 becomes
                // 6, then 9 % 7 = 2.
                phraseIndex += 3;
                phraseIndex %= phrases.size();
                refreshPhrases();
                break;
            case 2131297596:
                // Submission goes through a confirmation dialog, and submitListener acts on the
                // user's choice.
                new CommonDialog(mContext, "提交后，在审核结束前将不能点击修改", null, "返回修改", "立即提交", 0xFF8A8A8A, 0xFFFF4C4C, submitListener)
                        .show();
                break;
            case 2131297939:
                // Asks for the microphone permission with a rationale text. A new
                // VoiceSignUploadCallback receives the permission result.
                k_2.e("为了发布声音，需要您授权获取录音的权限", XXPermissions.with(this)
                        .permission(Manifest.permission.RECORD_AUDIO)).request(new VoiceSignUploadCallback(this));
                break;
            case 2131297940:
                // The recorder is stopped before showRecordingState(true) so the file is finished
                // when its duration metadata is read.
                stopRecording();
                updateRecordButton(false);
                showRecordingState(true);
                handler.removeCallbacks(recordTimer);
                break;
            case 2131297969:
                showRecordingState(false);
                break;
            case 2131297673:
                if (playing) {
                    stopPlayback();
                } else {
                    // A saved signature is streamed from its attachment URL. prepareAsync returns
                    // at once, and PlaybackPreparedListener starts the player and the timer later.
                    if (voiceSign != null && !isNull(voiceSign.getAttachment())) {
                        // If a player already exists but nothing is playing, the tap does nothing.
                        if (player == null) {
                            playOffset = 0;
                            player = new MediaPlayer();
                            try {
                                player.setDataSource(voiceSign.getAttachment());
                                player.prepareAsync();
                                player.setOnPreparedListener(new PlaybackPreparedListener(this));
                                player.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                                binding.playImage.setImageResource(2131232608);
                                // Set before preparation completes, so a second tap while still
                                // preparing goes to stopPlayback.
                                playing = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                player.release();
                                player = null;
                            }
                        }
                    } else if (player == null) {
                        playOffset = 0;
                        player = new MediaPlayer();
                        try {
                            player.setDataSource(outputPath);
                            player.prepare();

                            player.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                            player.start();
                            handler.postDelayed(playTimer, 1000);

                            binding.playImage.setImageResource(2131232608);
                            playing = true;
                            ((LottieAnimationView) binding.playAnimationView).playAnimation();
                        } catch (IOException e) {
                            e.printStackTrace();
                            player.release();
                            player = null;
                        }
                    }
                }
                break;
            // Removing returns the screen to the recording layout and clears voiceSign, so later
            // playback and the result view use the local file at outputPath.
            case 2131297972: {
                if (playing) stopPlayback();
                binding.removeImage.setVisibility(View.INVISIBLE);
                ((TextView) binding.statusText).setVisibility(View.INVISIBLE);
                ((LinearLayout) binding.submitLayout).setVisibility(View.VISIBLE);
                ((LinearLayout) binding.reRecordLayout).setVisibility(View.VISIBLE);
                showRecordingState(false);
                voiceSign = null;
                break;
            }
        }
    }

    /**
     * true shows the result view and false returns to the recording controls. For a saved
     * signature the duration comes from the server, the remove control is shown, and the status
     * text appears only when the check status is 3.
     */
    public final void showRecordingState(boolean mode) {
        if (mode) {
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.recordLayout.setVisibility(View.INVISIBLE);
            if (voiceSign != null) {
                ((LinearLayout) binding.submitLayout).setVisibility(View.INVISIBLE);
                ((LinearLayout) binding.reRecordLayout).setVisibility(View.INVISIBLE);
                binding.removeImage.setVisibility(View.VISIBLE);

                if (voiceSign.getCheck_status() == 3)
                    ((TextView) binding.statusText).setVisibility(View.VISIBLE);
                duration = voiceSign.getDuring();
                binding.durationText.setText(duration + "s");
            } else {
                String filePath = outputPath;
                // Stays -1 when the metadata cannot be read or parsed. Math.round(-0.001f) then
                // gives a duration of 0.
                long duration = -1;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(filePath);
                    duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (IOException ioe) {
                        log_e("failed to release: " + ioe);
                    }
                }

                // Milliseconds are rounded to whole seconds. For example, 60400 becomes 60, while
                // 60600 rounds to 61 and is clamped to 60 on the next line.
                int becomeS = Math.round((int) duration * 1.0f / 1000);
                if (becomeS == 61) becomeS = 60;
                this.duration = becomeS;
                binding.durationText.setText(becomeS + "s");
            }
        } else {
            binding.resultLayout.setVisibility(View.GONE);
            binding.recordLayout.setVisibility(View.VISIBLE);
        }
    }

}
