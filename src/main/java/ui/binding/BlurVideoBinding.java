/*
 * Stores the views of two layouts that share this binding: the voice-signature recorder and the
 * blurred video page (its level icons, progress and video view). Fields of the other layout stay
 * null.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.util4.TitleBarBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.view.ProgressView;
import xyz.doikki.videoplayer.player.VideoView;

public final class BlurVideoBinding {
    public final ConstraintLayout root;
    public View backgroundView;
    public ConstraintLayout contentLayout;
    public TextView durationText;
    public TextView changeText;
    public TextView phraseText1;
    public TextView phraseText2;
    public TextView phraseText3;
    public LinearLayout submitLayout;
    public LottieAnimationView playAnimationView;
    public ImageView playImage;
    public ProgressView progressView;
    public ConstraintLayout recordLayout;
    public LottieAnimationView recordAnimationView;
    public ImageView startRecordImage;
    public ImageView stopRecordImage;
    public LinearLayout reRecordLayout;
    public ImageView removeImage;
    public TextView statusText;
    public View lineView;
    public TextView timeText;
    public TitleBarBinding titleBar;
    public TextView hintText;
    public ConstraintLayout resultLayout;
    public TextView recordHintText;
    public TextView recordTimeText;
    public TextView remainingTimeText;
    public TextView morePhrasesText;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView levelIcon1;
    public ImageView levelIcon2;
    public ImageView levelIcon3;
    public ImageView levelIcon4;
    public ImageView levelIcon5;
    public ImageView levelIcon6;
    public ImageView levelIcon7;
    public ImageView levelIcon8;
    public ImageView levelIcon9;
    public ImageView levelIcon10;
    public ConstraintLayout innerLayout;
    public ImageView fourthImage;
    public TextView countdownText;
    public ProgressView loadingProgress;
    public ConstraintLayout rootLayout;
    public SeekBar seekBar;
    public ConstraintLayout bottomLayout;
    public View spacer;
    public VideoView videoView;
    public ImageView backButton;
    public ImageView backgroundImage;
    public ImageView thumbImage;
    public ImageView playButton;
    public ConstraintLayout touchArea;
    public ConstraintLayout videoContainer;
    public ImageView level1Icon;
    public ImageView level2Icon;
    public ImageView level3Icon;
    public ImageView level4Icon;
    public ImageView level5Icon;
    public ImageView level6Icon;
    public ImageView level7Icon;
    public ImageView level8Icon;
    public ImageView level9Icon;
    public ImageView level10Icon;
    public ImageView blurCover;
    public ConstraintLayout controlLayout;
    public ConstraintLayout countdownLayout;
    public ConstraintLayout contentView;

    /** The layout that VoiceSignatureActivity binds. */
    public BlurVideoBinding(ConstraintLayout root, View backgroundView, ConstraintLayout contentLayout, TextView durationText, TextView changeText, TextView phraseText1, TextView phraseText2, TextView phraseText3, LinearLayout submitLayout, LottieAnimationView playAnimationView, ImageView playImage, ProgressView progressView, ConstraintLayout recordLayout, LottieAnimationView recordAnimationView, ImageView startRecordImage, ImageView stopRecordImage, LinearLayout reRecordLayout, ImageView removeImage, TextView statusText, View lineView, TextView timeText, TitleBarBinding titleBar, TextView hintText) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.durationText = durationText;
        this.changeText = changeText;
        this.phraseText1 = phraseText1;
        this.phraseText2 = phraseText2;
        this.phraseText3 = phraseText3;
        this.submitLayout = submitLayout;
        this.playAnimationView = playAnimationView;
        this.playImage = playImage;
        this.progressView = progressView;
        this.recordLayout = recordLayout;
        this.recordAnimationView = recordAnimationView;
        this.startRecordImage = startRecordImage;
        this.stopRecordImage = stopRecordImage;
        this.reRecordLayout = reRecordLayout;
        this.removeImage = removeImage;
        this.statusText = statusText;
        this.lineView = lineView;
        this.timeText = timeText;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.resultLayout = contentLayout;
        this.recordHintText = hintText;
        this.recordTimeText = timeText;
        this.remainingTimeText = durationText;
        this.morePhrasesText = changeText;
    }

    /** The layout that BlurVideoActivity binds. */
    public BlurVideoBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView levelIcon1, ImageView levelIcon2, ImageView levelIcon3, ImageView levelIcon4, ImageView levelIcon5, ImageView levelIcon6, ImageView levelIcon7, ImageView levelIcon8, ImageView levelIcon9, ImageView levelIcon10, ConstraintLayout innerLayout, ImageView fourthImage, TextView countdownText, ProgressView loadingProgress, ConstraintLayout rootLayout, SeekBar seekBar, ConstraintLayout bottomLayout, View spacer, VideoView videoView) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.levelIcon1 = levelIcon1;
        this.levelIcon2 = levelIcon2;
        this.levelIcon3 = levelIcon3;
        this.levelIcon4 = levelIcon4;
        this.levelIcon5 = levelIcon5;
        this.levelIcon6 = levelIcon6;
        this.levelIcon7 = levelIcon7;
        this.levelIcon8 = levelIcon8;
        this.levelIcon9 = levelIcon9;
        this.levelIcon10 = levelIcon10;
        this.innerLayout = innerLayout;
        this.fourthImage = fourthImage;
        this.countdownText = countdownText;
        this.loadingProgress = loadingProgress;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.bottomLayout = bottomLayout;
        this.spacer = spacer;
        this.videoView = videoView;
        this.backButton = firstImage;
        this.backgroundImage = secondImage;
        this.thumbImage = thirdImage;
        this.playButton = fourthImage;
        this.touchArea = innerLayout;
        this.videoContainer = bottomLayout;
        this.level1Icon = levelIcon1;
        this.level2Icon = levelIcon2;
        this.level3Icon = levelIcon3;
        this.level4Icon = levelIcon4;
        this.level5Icon = levelIcon5;
        this.level6Icon = levelIcon6;
        this.level7Icon = levelIcon7;
        this.level8Icon = levelIcon8;
        this.level9Icon = levelIcon9;
        this.level10Icon = levelIcon10;
        this.blurCover = secondImage;
        this.controlLayout = bottomLayout;
        this.countdownLayout = innerLayout;
        this.contentView = rootLayout;
    }
}
