/*
 * Tracks audio focus for a BaseVideoView and requests music-stream focus through the system
 * AudioManager. The view is held only through a weak reference, so this helper does not keep it
 * alive. Focus changes are deduplicated against focusState and then posted to the main thread as a
 * task that receives both the change and this helper.
 */
package app.deviceid;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 系统媒体音频焦点辅助类
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Weak so the helper does not extend the lifetime of the view it serves.
     */
    public final WeakReference viewRef;

    public boolean focusPending = false;

    public boolean focusLost = false;

    /**
     * Starts as AUDIOFOCUS_NONE and is updated both by requestFocus and by every new focus change.
     */
    public int focusState = AudioManager.AUDIOFOCUS_NONE;


    public AudioFocusHelper(BaseVideoView videoView) {
        viewRef = new WeakReference(videoView);
        Context appContext = videoView.getContext().getApplicationContext();
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void requestFocus() {
        // Skips the request when focus is already held, so repeated calls do not send repeated
        // requests.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            // A denied or delayed request leaves focusState unchanged and only raises this flag.
            focusPending = true;
        }

    }

    /**
     * 音频焦点监听
     *
     * @param focusChange 音频焦点解决变化
     */
    @Override
    public final void onAudioFocusChange(final int focusChange) {
        // 避免重复回调
        if (focusState == focusChange) {
            return;
        }

        // 对所有音频焦点变更在主线程中进行处理
        Runnable task = new a5.f_2(focusChange, 4, this);
        // The change value and this helper are handed to the task, which runs later on the main
        // looper.
        handler.post(task);
        // The state is updated immediately on the calling thread, so a second identical callback
        // is dropped even before the posted task has run.
        focusState = focusChange;
    }
}
