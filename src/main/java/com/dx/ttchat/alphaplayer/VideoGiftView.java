/*
 * The layer that plays a gift's animation video over a screen (gift shows, chats, calls). The
 * screen sets it up with its lifecycle and two listeners (initPlayerController, also named init
 * and initPlayer): the action listener hears startAction when a gift starts and endAction when it
 * is over, the monitor hears each play's outcome. attachView puts the video surface into this
 * layer and detachView takes it out; startVideoGift and playVideo play <dir>/<name>. Playback
 * pauses with the screen and is released with it (or by releasePlayer). The video is drawn as it
 * is, over a transparent layer that lets touches through.
 */
package com.dx.ttchat.alphaplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;

import java.io.File;

public class VideoGiftView extends FrameLayout implements TextureView.SurfaceTextureListener, DefaultLifecycleObserver {
    private static final String TAG = "VideoGiftView";

    public IPlayerAction playerAction;
    public IMonitor monitor;
    public TextureView textureView;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    /** A gift asked for before the surface was ready; played once it is. */
    public String pendingPath;
    public boolean attached = false;
    public boolean playing = false;

    public VideoGiftView(@NonNull Context context) {
        this(context, null);
    }

    public VideoGiftView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoGiftView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(false);
    }

    public void initPlayerController(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        this.playerAction = playerAction;
        this.monitor = monitor;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public void init(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        initPlayerController(context, owner, playerAction, monitor);
    }

    public void initPlayer(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        initPlayerController(context, owner, playerAction, monitor);
    }

    /** Puts the video surface into this layer. */
    public void attachView() {
        if (attached) {
            return;
        }
        attached = true;
        textureView = new TextureView(getContext());
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(this);
        textureView.setVisibility(View.GONE);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the surface out; a gift playing stops. */
    public void detachView() {
        stopPlayback(false);
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        attached = false;
    }

    public void startVideoGift(String dir, String fileName) {
        playVideo(dir, fileName);
    }

    /** Plays <dir>/<name>; a missing file is reported to the monitor and ends at once. */
    public void playVideo(String dir, String name) {
        String path = name == null ? dir : new File(dir, name).getAbsolutePath();
        if (path == null || !new File(path).isFile()) {
            report(false, 0, 0, "file not found: " + path);
            end();
            return;
        }
        if (!attached) {
            attachView();
        }
        if (surface == null) {
            pendingPath = path;
            textureView.setVisibility(View.VISIBLE);
            return;
        }
        play(path);
    }

    private void play(String path) {
        stopPlayback(false);
        try {
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setSurface(surface);
            player.setDataSource(path);
            player.setOnPreparedListener(mp -> {
                textureView.setVisibility(View.VISIBLE);
                playing = true;
                if (playerAction != null) {
                    playerAction.startAction();
                }
                mp.start();
            });
            player.setOnCompletionListener(mp -> {
                report(true, 0, 0, "");
                stopPlayback(true);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                report(false, what, extra, "play error");
                stopPlayback(true);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            report(false, 0, 0, String.valueOf(e.getMessage()));
            stopPlayback(true);
        }
    }

    private void report(boolean ok, int what, int extra, String info) {
        if (monitor != null) {
            monitor.monitor(ok, "MediaPlayer", what, extra, info);
        }
    }

    private void end() {
        if (playerAction != null) {
            playerAction.endAction();
        }
    }

    /** Stops the current gift; with notify the action listener hears endAction. */
    private void stopPlayback(boolean notify) {
        boolean wasPlaying = playing || mediaPlayer != null;
        playing = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (textureView != null) {
            textureView.setVisibility(View.GONE);
        }
        if (notify && wasPlaying) {
            end();
        }
    }

    public void releasePlayer() {
        detachView();
        playerAction = null;
        monitor = null;
    }

    public void releasePlayerController() {
        releasePlayer();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (pendingPath != null) {
            String path = pendingPath;
            pendingPath = null;
            play(path);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        stopPlayback(false);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (mediaPlayer != null && playing) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        releasePlayer();
    }
}
