/* Stand-in: DKPlayer's AbstractPlayer under the short name the app's own copy of its system
 * player extends (al.g_2), with that copy's short member names. Each of DKPlayer's player calls goes
 * to the short-named member (initPlayer -> k0, setDataSource -> u0/t0, start -> z0, pause -> n0,
 * prepareAsync -> o0, reset -> r0, isPlaying -> l0, seekTo -> s0, release -> p0, getCurrentPosition
 * -> f0, getDuration -> g0, getBufferedPercentage -> b0, setSurface -> x0, setVolume -> y0,
 * setLooping -> v0, setSpeed -> w0, getSpeed -> i0), and b is the listener the video view gives
 * (AbstractPlayer.mPlayerEventListener). */
package al;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public abstract class g_2 extends AbstractPlayer {
    /** The video view told of the player's events (errors, info, prepared, completion, size). */
    public AbstractPlayer.PlayerEventListener b;
    /** The player kind and flag the subclass was made with. */
    public final int kind;
    public final boolean flag;

    protected g_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void setPlayerEventListener(AbstractPlayer.PlayerEventListener listener) {
        super.setPlayerEventListener(listener);
        this.b = listener;
    }

    public abstract int b0();

    public abstract long f0();

    public abstract long g0();

    public abstract float i0();

    public abstract void k0();

    public abstract boolean l0();

    public abstract void n0();

    public abstract void o0();

    public abstract void p0();

    public abstract void r0();

    public abstract void s0(long msec);

    public abstract void t0(AssetFileDescriptor fd);

    public abstract void u0(String path);

    public abstract void v0(boolean looping);

    public abstract void w0(float speed);

    public abstract void x0(Surface surface);

    public abstract void y0(float leftVolume, float rightVolume);

    public abstract void z0();

    @Override
    public void initPlayer() {
        k0();
    }

    /** The request headers are not sent: the copy sets the source from the path alone. */
    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        u0(path);
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        t0(fd);
    }

    @Override
    public void start() {
        z0();
    }

    @Override
    public void pause() {
        n0();
    }

    /** DKPlayer's video view stops by release(); a plain stop keeps the player where it is. */
    @Override
    public void stop() {
    }

    @Override
    public void prepareAsync() {
        o0();
    }

    @Override
    public void reset() {
        r0();
    }

    @Override
    public boolean isPlaying() {
        return l0();
    }

    @Override
    public void seekTo(long msec) {
        s0(msec);
    }

    @Override
    public void release() {
        p0();
    }

    @Override
    public long getCurrentPosition() {
        return f0();
    }

    @Override
    public long getDuration() {
        return g0();
    }

    @Override
    public int getBufferedPercentage() {
        return b0();
    }

    @Override
    public void setSurface(Surface surface) {
        x0(surface);
    }

    /** The copy draws through setSurface only (DKPlayer's render views hand it a Surface). */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (holder != null) {
            x0(holder.getSurface());
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        y0(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        v0(looping);
    }

    /** The system player has no options to set. */
    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        w0(speed);
    }

    @Override
    public float getSpeed() {
        return i0();
    }

    /** The system player does not report its network speed. */
    @Override
    public long getTcpSpeed() {
        return 0L;
    }
}
