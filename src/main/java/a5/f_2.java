/*
 * A posted task that packs several roles into one class; kind picks the role. Kind 4 is the
 * audio-focus change of app.deviceid.AudioFocusHelper, handled on the main thread: a gain resumes
 * a video that was started before focus came or paused by a loss and restores full volume, a loss
 * pauses a playing video, and a loss that may duck lowers the volume of a playing, unmuted video.
 */
package a5;

import android.media.AudioManager;

import app.deviceid.AudioFocusHelper;
import xyz.doikki.videoplayer.player.BaseVideoView;

public final class f_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public f_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            handleFocusChange((AudioFocusHelper) target, value);
        }
    }

    private static void handleFocusChange(AudioFocusHelper helper, int focusChange) {
        BaseVideoView view = (BaseVideoView) helper.viewRef.get();
        if (view == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (helper.focusPending || helper.focusLost) {
                    view.start();
                    helper.focusPending = false;
                    helper.focusLost = false;
                }
                if (!view.isMute()) {
                    view.setVolume(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (view.isPlaying()) {
                    helper.focusLost = true;
                    view.pause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (view.isPlaying() && !view.isMute()) {
                    view.setVolume(0.1f, 0.1f);
                }
                break;
            default:
                break;
        }
    }
}
