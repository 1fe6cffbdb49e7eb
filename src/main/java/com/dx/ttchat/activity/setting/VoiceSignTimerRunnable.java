/*
 * Periodic UI ticks for VoiceSignatureActivity, re-posted through the activity's handler. Action 0
 * updates the recording clock every 200 ms and ends recording at 60 seconds. Any other action
 * counts playback down once per second.
 */
package com.dx.ttchat.activity.setting;

import android.widget.TextView;

import androidx.activity.result.c_2;

public final class VoiceSignTimerRunnable implements Runnable {
   public final int action;
   public final VoiceSignatureActivity activity;

   public VoiceSignTimerRunnable(VoiceSignatureActivity activity, int action) {

      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         String text = null;
         long now = System.currentTimeMillis();
         // Whole seconds elapsed since startTime. For example, 12,345 ms gives 12, which takes the
         // "00:" prefix, while 7 takes "00:0".
         int seconds = (int)((now - this.activity.startTime) / 1000L);
         if (seconds < 10) {
            text = c_2.p("00:0", seconds);
         } else {
            text = c_2.p("00:", seconds);
         }

         ((TextView)this.activity.binding.recordTimeText).setText(text);
         // The tick is no longer re-posted once 60 seconds are reached, which ends the loop. The
         // recorder is stopped first, then the button and the state display are updated.
         if (seconds < 60) {
            this.activity.handler.postDelayed(this.activity.recordTimer, 200L);
         } else {
            this.activity.stopRecording();
            this.activity.updateRecordButton(false);
            this.activity.showRecordingState(true);
         }
         break;
      default:
         // Each tick adds one second to playOffset; for example, duration 8 with offset 3 shows
         // "5s". When remaining drops below zero or playback stops, the runnable is not re-posted
         // and the countdown ends.
         if (this.activity.player != null && this.activity.player.isPlaying()) {
            this.activity.playOffset++;
            int remaining = this.activity.duration - this.activity.playOffset;
            if (remaining >= 0) {
               this.activity.binding.remainingTimeText.setText(remaining + "s");
               this.activity.handler.postDelayed(this.activity.playTimer, 1000L);
            }
         }
      }

   }
}
