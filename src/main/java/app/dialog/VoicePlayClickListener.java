/*
 * Click handler for VoiceNoteDialog, one action code per instance. Code 0 stops and closes, code 1
 * toggles playback, and every other code opens the note author's home page and closes. The
 * playback toggle works on state held by the dialog: the playing flag, mediaPlayer, handler,
 * progressRunnable and the binding views.
 */
package app.dialog;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.activity.HomePageActivity;

public final class VoicePlayClickListener implements View.OnClickListener {

    public final int action;
    public final VoiceNoteDialog dialog;

    public VoicePlayClickListener(VoiceNoteDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.stopAndDismiss();
                return;
            case 1: {
                VoiceNoteDialog dialog = this.dialog;
                // When nothing is playing, the dialog's own startPlayback does the work.
                if (!dialog.playing) {
                    dialog.startPlayback();
                } else {
                    // Stop the running playback and reset the duration label
                    MediaPlayer mediaPlayer = dialog.mediaPlayer;
                    // With mediaPlayer already null, only the handler and label steps below run,
                    // and playing keeps its value.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        // Released and cleared, so later null checks on this field skip the old
                        // player.
                        dialog.mediaPlayer.release();
                        dialog.mediaPlayer = null;
                        dialog.playing = false;
                        ((LottieAnimationView) dialog.binding.animationView).cancelAnimation();
                        ((ImageView) dialog.binding.owner).setImageResource(2131232605);
                    }
                    // Removing progressRunnable stops any further posts from it on this handler
                    // before the label is reset.
                    Handler handler = dialog.handler;
                    if (handler != null) {
                        handler.removeCallbacks(dialog.stopTask);
                    }
                    ((TextView) dialog.binding.slotK).setText(dialog.voiceNote.getDuring() + "s");
                }
                return;
            }
            case 2: {
                VoiceNoteDialog dialog = this.dialog;
                HomePageActivity.startHomePage(dialog.getContext(), dialog.voiceNote.getUser_id());
                dialog.dismiss();
                return;
            }
            // Codes other than 0 and 1 behave the same as 2.
            default: {
                VoiceNoteDialog dialog = this.dialog;
                HomePageActivity.startHomePage(dialog.getContext(), dialog.voiceNote.getUser_id());
                dialog.dismiss();
                return;
            }
        }
    }
}
