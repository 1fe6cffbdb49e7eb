/* Stand-in for ByteDance AlphaPlayer's PlayerController (served only from JitPack, not reachable
 * here), with the short member names the app calls: a gift player that runs an Android MediaPlayer
 * on its own thread, driven by messages (d builds one, k sends it): 1 set up the player, 2 set the
 * data source (a file path), 3 start, 4 pause, 5 resume, 6 stop, 7 release, 8 the view's surface is
 * ready (the Surface), 9 reset. c is the player's state, c() the view it draws into, d the monitor
 * told of each play's outcome (h), f the media player; b tells the host the gift is over. */
package com.ss.ugc.android.alpha_player.controller;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.widget.IAlphaVideoView;

import rm.PlaybackState;

public class PlayerController implements Handler.Callback {
    public static final int INIT_MEDIA_PLAYER = 1;
    public static final int SET_DATA_SOURCE = 2;
    public static final int START = 3;
    public static final int PAUSE = 4;
    public static final int RESUME = 5;
    public static final int STOP = 6;
    public static final int DESTROY = 7;
    public static final int SURFACE_PREPARED = 8;
    public static final int RESET = 9;

    /** The media player the gift plays on; a() names its kind for the monitor. */
    public static final class SystemPlayer {
        public MediaPlayer mediaPlayer;

        public String a() {
            return "MediaPlayerImpl";
        }
    }

    public PlaybackState c = PlaybackState.NOT_PREPARED;
    public IMonitor d;
    public IPlayerAction e;
    public final SystemPlayer f = new SystemPlayer();

    private final IAlphaVideoView alphaVideoView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread workThread = new HandlerThread("alpha-play-thread");
    private final Handler workHandler;
    private Surface surface;

    public PlayerController(IAlphaVideoView alphaVideoView, IPlayerAction playerAction, IMonitor monitor) {
        this.alphaVideoView = alphaVideoView;
        this.e = playerAction;
        this.d = monitor;
        workThread.start();
        workHandler = new Handler(workThread.getLooper(), this);
        k(d(INIT_MEDIA_PLAYER, null));
    }

    public static Message d(int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        return message;
    }

    public void k(Message message) {
        if (workThread.isAlive()) {
            workHandler.sendMessage(message);
        }
    }

    /** The view the gift is drawn into. */
    public IAlphaVideoView c() {
        return alphaVideoView;
    }

    /** Tells the monitor how the play went (state true when it played). */
    public static void h(PlayerController controller, boolean state, String errorInfo) {
        IMonitor monitor = controller.d;
        if (monitor != null) {
            monitor.monitor(state, controller.f.a(), 0, 0, errorInfo);
        }
    }

    /** Tells the host the gift is over. */
    public void b() {
        final IPlayerAction action = e;
        if (action != null) {
            mainHandler.post(action::endAction);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        MediaPlayer player = f.mediaPlayer;
        try {
            switch (msg.what) {
                case INIT_MEDIA_PLAYER:
                    initPlayer();
                    break;
                case SET_DATA_SOURCE:
                    player.reset();
                    c = PlaybackState.NOT_PREPARED;
                    player.setDataSource((String) msg.obj);
                    if (surface != null) {
                        player.setSurface(surface);
                    }
                    player.prepare();
                    c = PlaybackState.PREPARED;
                    startPlay();
                    break;
                case START:
                    startPlay();
                    break;
                case PAUSE:
                    if (c == PlaybackState.STARTED) {
                        player.pause();
                        c = PlaybackState.PAUSED;
                    }
                    break;
                case RESUME:
                    if (c == PlaybackState.PAUSED && surface != null) {
                        player.start();
                        c = PlaybackState.STARTED;
                    }
                    break;
                case STOP:
                    if (c == PlaybackState.STARTED || c == PlaybackState.PAUSED) {
                        player.stop();
                        c = PlaybackState.STOPPED;
                    }
                    break;
                case DESTROY:
                    player.release();
                    c = PlaybackState.RELEASE;
                    workThread.quitSafely();
                    break;
                case SURFACE_PREPARED:
                    surface = (Surface) msg.obj;
                    player.setSurface(surface);
                    break;
                case RESET:
                    player.reset();
                    c = PlaybackState.NOT_PREPARED;
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            c = PlaybackState.NOT_PREPARED;
            h(this, false, "alphaVideoView play error: " + ex);
            b();
        }
        return true;
    }

    private void initPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setScreenOnWhilePlaying(true);
        player.setOnCompletionListener(mp -> {
            alphaVideoView.onCompletion();
            c = PlaybackState.PAUSED;
            h(this, true, "");
            b();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            c = PlaybackState.NOT_PREPARED;
            IMonitor monitor = d;
            if (monitor != null) {
                monitor.monitor(false, f.a(), what, extra, "mediaPlayer error");
            }
            b();
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                alphaVideoView.b();
            }
            return false;
        });
        f.mediaPlayer = player;
    }

    private void startPlay() {
        if (c == PlaybackState.PREPARED || c == PlaybackState.PAUSED) {
            f.mediaPlayer.start();
            c = PlaybackState.STARTED;
            IPlayerAction action = e;
            if (action != null) {
                mainHandler.post(action::startAction);
            }
        }
    }
}
