/*
 * Provides periodic tickers for VoiceNoteDialog2, posted on its handler. Kind 0 updates the
 * recording timer and ends recording at 30 seconds. Any other kind counts down the remaining
 * playback seconds once per second.
 */
package app.dialog;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

public final class VoiceTickRunnable implements Runnable {
    public final int kind;
    public final VoiceNoteDialog2 owner;

    public VoiceTickRunnable(VoiceNoteDialog2 vnd, int i) {
        this.kind = i;
        this.owner = vnd;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VoiceNoteDialog2 vnd = owner;
                // Counts whole seconds since startTime: 7.4 s elapsed gives 7, shown as 00:07, and
                // 12 gives 00:12.
                int currentTimeMillis = (int) ((System.currentTimeMillis() - vnd.startTime) / 1000);
                String str = "00:" + currentTimeMillis;
                if (currentTimeMillis < 10) {
                    str = "00:0" + currentTimeMillis;
                }
                vnd.binding.captionText.setText(str);
                // recording stops automatically after 30 seconds
                if (currentTimeMillis < 30) {
                    // Polling every 200 ms keeps the shown second at most 0.2 s behind the real
                    // one.
                    vnd.handler.postDelayed(vnd.recordTicker, 200);
                } else {
                    MediaRecorder mediaRecorder = vnd.recorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.stop();
                        vnd.recorder.release();
                        vnd.recorder = null;
                    }
                    vnd.setRecording(false);
                    vnd.showPlayback(true);
                }

                break;
            default:
                VoiceNoteDialog2 vnd2 = owner;
                MediaPlayer mediaPlayer = vnd2.player;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // With durationSec 5 the labels go 4s, 3s, 2s, 1s, 0s. The sixth tick gives -1
                    // and stops rescheduling, and so does a player that is no longer playing.
                    vnd2.playedSeconds++;
                    int i = vnd2.durationSec - vnd2.playedSeconds;
                    if (i >= 0) {
                        vnd2.binding.nameText.setText(i + "s");
                        vnd2.handler.postDelayed(vnd2.playTicker, 1000);
                    }
                }

                break;
        }
    }
}
