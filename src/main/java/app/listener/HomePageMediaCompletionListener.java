/*
 * Cleans up after a MediaPlayer finishes, with the target's type chosen by mode: HomePageActivity
 * for mode 0, VoiceNoteDialog for mode 1, VoiceRecordDialog for mode 2 and CallbackHolder
 * otherwise. The first three release the finished player, clear their player field and playing
 * flag and restore their idle icon, so the next play must create a new player. Any other mode only
 * notifies the holder's ActionHolder, if there is one.
 */
package app.listener;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.HomePageActivity;

import app.dialog.VoiceNoteDialog;
import app.dialog.VoiceNoteDialog2;
import app.player.CallbackHolder;
import app.ui3.ActionHolder;

public final class HomePageMediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public HomePageMediaCompletionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                // The player is released and then the field is nulled, so
                // homePageActivity.mediaPlayer cannot be used to start a released player again,
                // which MediaPlayer does not allow.
                mediaPlayer.release();
                HomePageActivity homePageActivity = (HomePageActivity) this.target;
                homePageActivity.mediaPlayer = null;
                homePageActivity.voicePlaying = false;
                homePageActivity.binding.avatarImage.setImageResource(2131232596);
                homePageActivity.binding.loadingAnimation.cancelAnimation();
                return;
            case 1:
                VoiceNoteDialog voiceNoteDialog = (VoiceNoteDialog) this.target;
                voiceNoteDialog.playing = false;
                ((ImageView) voiceNoteDialog.binding.owner).setImageResource(2131232605);
                ((LottieAnimationView) voiceNoteDialog.binding.animationView).cancelAnimation();
                mediaPlayer.release();
                voiceNoteDialog.mediaPlayer = null;
                ((TextView) voiceNoteDialog.binding.slotK).setText(voiceNoteDialog.voiceNote.getDuring() + "s");
                return;
            case 2:
                VoiceNoteDialog2 voiceRecordDialog = (VoiceNoteDialog2) this.target;
                voiceRecordDialog.playing = false;
                voiceRecordDialog.binding.avatarImage.setImageResource(2131232609);
                ((LottieAnimationView) voiceRecordDialog.binding.animationView).cancelAnimation();
                mediaPlayer.release();
                voiceRecordDialog.player = null;
                // The time label goes back to the recorded length durationSec with an s suffix.
                voiceRecordDialog.binding.nameText.setText(voiceRecordDialog.durationSec + "s");
                return;
            default:
                ActionHolder actionHolder = ((CallbackHolder) this.target).actionHolder;
                if (actionHolder != null) {
                    actionHolder.stopPlayer();
                }
                return;
        }
    }
}
