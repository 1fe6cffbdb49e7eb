/*
 * Starts playback once a MediaPlayer has finished preparing. The mode fixes the target's type:
 * HomePageActivity for mode 0, VoiceNoteDialog for mode 1 and CallbackHolder otherwise. A
 * mismatched target throws ClassCastException when the player becomes ready. The first two start
 * their own player and then call into their Lottie view, and the dialog also schedules its
 * stopTask.
 */
package app.listener;

import android.media.MediaPlayer;
import android.os.Handler;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.HomePageActivity;
import com.ss.ugc.android.alpha_player.controller.PlayerController;

import app.dialog.VoiceNoteDialog;
import app.dispatch4.TaskDispatcher;
import app.player.CallbackHolder;

public final class HomePageMediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public HomePageMediaPreparedListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                HomePageActivity homePageActivity = (HomePageActivity) this.target;
                homePageActivity.mediaPlayer.start();
                homePageActivity.binding.loadingAnimation.playAnimation();
                return;
            case 1:
                VoiceNoteDialog voiceNoteDialog = (VoiceNoteDialog) this.target;
                voiceNoteDialog.mediaPlayer.start();
                ((LottieAnimationView) voiceNoteDialog.binding.animationView).playAnimation();
                // The handler is created on first use, and stopTask runs 1000 ms after playback
                // starts.
                if (voiceNoteDialog.handler == null) {
                    voiceNoteDialog.handler = new Handler();
                }
                voiceNoteDialog.handler.postDelayed(voiceNoteDialog.stopTask, 1000L);
                return;
            default:
                TaskDispatcher taskDispatcher = ((CallbackHolder) this.target).dispatcher;
                // Without a dispatcher the prepared event is ignored.
                if (taskDispatcher != null) {
                    PlayerController playerController = (PlayerController) taskDispatcher.target;
                    playerController.k(PlayerController.d(3, null));
                }
                return;
        }
    }
}
