/*
 * Runnables for BlurVideoActivity, keyed by actionId. The first is a one-second countdown that
 * finishes the activity at zero. The second raises secondsLeft by one each second, reposting
 * itself, up to 10. The third is a progress tick that reposts itself every 100 ms and moves the
 * seek bar to the playback position.
 */
package app.listener;

import android.widget.SeekBar;

import com.dx.ttchat.activity.BlurVideoActivity;

import xyz.doikki.videoplayer.player.VideoView;

public final class BlurVideoTask implements Runnable {
    public final int actionId;
    public final BlurVideoActivity activity;

    public BlurVideoTask(BlurVideoActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BlurVideoActivity owner = this.activity;
        switch (this.actionId) {
            case 0:
                // Decrements first: from 3 the value becomes 2 and the countdown reposts. From 1
                // it becomes 0, and the activity finishes without repainting the icons.
                int i = owner.secondsLeft - 1;
                owner.secondsLeft = i;
                if (i > 0) {
                    owner.handler.postDelayed(owner.hideControlsRunnable, 1000L);
                    BlurVideoActivity.updateLevelIcons(owner);
                    return;
                }
                owner.finish();
                return;
            case 1:
                int i2 = owner.secondsLeft;
                // Capped at 10; at 10 nothing is posted and only the icons are refreshed.
                if (i2 < 10) {
                    owner.secondsLeft = i2 + 1;
                    owner.handler.postDelayed(owner.showControlsRunnable, 1000L);
                }
                BlurVideoActivity.updateLevelIcons(owner);
                return;
            default:
                // The tick reposts before reading the player, so it keeps running even while
                // position or duration is 0.
                owner.handler.postDelayed(owner.progressRunnable, 100L);
                int duration = (int) ((VideoView) owner.binding.videoView).getCurrentPosition();
                // playCount takes the player's duration on the first tick where it is still zero,
                // and is read again each tick until it is non-zero.
                if (owner.playCount == 0) {
                    owner.playCount = (int) ((VideoView) owner.binding.videoView).getDuration();
                }
                if (duration > 0 && owner.playCount > 0) {
                    ((SeekBar) owner.binding.seekBar).setProgress((int) (duration * 1.0d / owner.playCount * ((SeekBar) owner.binding.seekBar).getMax()));
                    return;
                }
                return;
        }
    }
}
