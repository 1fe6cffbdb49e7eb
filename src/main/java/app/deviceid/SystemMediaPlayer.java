/*
 * Adapts the platform MediaPlayer to the al.g_2 player contract and forwards MediaPlayer callbacks
 * to the owning BaseVideoView held in the inherited field b. k0 must run first, because it creates
 * the player and registers this object as every listener. Playback then follows the setup
 * sequence: t0 or u0 sets the data source, o0 starts async preparation, and onPrepared starts
 * playback. Most failures are caught and passed to the view's d() instead of being thrown. p0
 * tears the player down and nulls it, so k0 has to run again before any other call.
 */
package app.deviceid;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class SystemMediaPlayer extends al.g_2 implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {
    public MediaPlayer mediaPlayer;
    public Context context;
    /**
     * Holds the last buffering percentage received in onBufferingUpdate, which b0 returns.
     */
    public int bufferPercent;

    /**
     * Set by o0 and cleared by the first rendering-start event, so that event is forwarded only
     * once per preparation.
     */
    public boolean preparing;


    @Override
    public final int b0() {
        return bufferPercent;
    }


    @Override
    public final long f0() {
        return mediaPlayer.getCurrentPosition();
    }


    @Override
    public final long g0() {
        return mediaPlayer.getDuration();
    }


    @Override
    public final float i0() {
        try {
            float speed = mediaPlayer.getPlaybackParams().getSpeed();
            // A speed of 0, or any exception such as calling this on an API level without playback
            // params, is reported as normal speed 1.
            if (speed == 0) {
                return 1f;
            }
            return speed;
        } catch (Exception e) {
            return 1f;
        }
    }


    @Override
    public final void k0() {
        // Registers all six listeners on the new player, which means every callback below depends
        // on this running before prepare.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }


    @Override
    public final boolean l0() {
        return mediaPlayer.isPlaying();
    }


    @Override
    public final void n0() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void o0() {
        try {
            preparing = true;
            // Preparation is asynchronous, so onPrepared arrives later on a callback thread.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }


    @Override
    public final void onCompletion(MediaPlayer mp) {
        BaseVideoView videoView = (BaseVideoView) b;
        videoView.onCompletion();
    }


    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((BaseVideoView) b).onError();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }


    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only rendering-start is gated by the preparing flag; every other info code is always
        // passed to the view's g().
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (preparing) {
                ((BaseVideoView) b).onInfo(what, extra);
                preparing = false;
            }
        } else {
            ((BaseVideoView) b).onInfo(what, extra);
        }
        return true;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        ((BaseVideoView) b).onPrepared();
        // Starts playback right after telling the view, without waiting for any further call.
        z0();
        try {
            MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            // The search stops at the first video track; if the track list cannot be read, the
            // audio-only path below runs.
            for (MediaPlayer.TrackInfo info : trackInfo) {
                if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    return;
                }
            }
        } catch (Exception e) {
            //can't get trackInfo, ignore this.
        }
        // no video track: report rendering start for audio-only sources
        ((BaseVideoView) b).onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }


    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The arguments are overwritten with fresh values read from the player, and a size of 0 in
        // either dimension is ignored entirely.
        width = mp.getVideoWidth();
        height = mp.getVideoHeight();
        if (width != 0 && height != 0) {
            BaseVideoView videoView = ((BaseVideoView) b);
            // The size is always stored in h, but it is only applied to e when e exists.
            videoView.onVideoSizeChanged(width, height);
        }
    }


    @Override
    public final void p0() {
        // Listeners are cleared before stop so that no callback reaches the view during teardown.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
        final MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        // Release runs on its own thread so the caller is not blocked; the field is cleared first
        // so this object no longer uses the released player.
        MediaTaskThread wrapper = new MediaTaskThread(player, 0);
        wrapper.start();
    }


    @Override
    public final void r0() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
        // reset runs even if stop failed, and it returns the player to idle, so a new data source
        // and o0 are needed before playing again.
        mediaPlayer.reset();
        mediaPlayer.setSurface(null);
        mediaPlayer.setDisplay(null);
        mediaPlayer.setVolume(1, 1);

    }


    @Override
    public final void s0(long n) {
        try {
            // SEEK_CLOSEST requests the nearest frame rather than the nearest sync frame; n is in
            // milliseconds.
            mediaPlayer.seekTo(n, MediaPlayer.SEEK_CLOSEST);
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void t0(AssetFileDescriptor fd) {
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        } catch (Exception e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void u0(String path) {
        try {
            // Uses the context that the factory set; if context is null, the exception is caught
            // and reported to the view.
            mediaPlayer.setDataSource(context, Uri.parse(path), null);
        } catch (Exception e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void v0(boolean looping) {
        mediaPlayer.setLooping(looping);
    }


    @Override
    public final void w0(float speed) {
        try {
            // Copies the current params with only the speed changed, so other playback settings
            // are kept.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void x0(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        } catch (Exception e) {
            ((BaseVideoView) b).onError();
        }
    }


    @Override
    public final void y0(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }


    @Override
    public final void z0() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            ((BaseVideoView) b).onError();
        }
    }

    public SystemMediaPlayer(int kind, boolean flag) {
        super(kind, flag);
    }
}
