/* Stand-in for the OSS SDK's PutObjectResult as app.dispatch2.m_2 hands it to the app's merged upload
 * callbacks: the upload result under r6.e_2 (whose base is the player type the callback's
 * parameter is declared as), carrying only the stored object's key in d. None of the player
 * members do anything: the object is a result, never played. */
package r6;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

public final class PutResult extends e_2 {
    public PutResult(String objectKey) {
        super(0, false);
        this.d = objectKey;
    }

    @Override public int b0() { return 0; }
    @Override public long f0() { return 0L; }
    @Override public long g0() { return 0L; }
    @Override public float i0() { return 1f; }
    @Override public void k0() { }
    @Override public boolean l0() { return false; }
    @Override public void n0() { }
    @Override public void o0() { }
    @Override public void p0() { }
    @Override public void r0() { }
    @Override public void s0(long msec) { }
    @Override public void t0(AssetFileDescriptor fd) { }
    @Override public void u0(String path) { }
    @Override public void v0(boolean looping) { }
    @Override public void w0(float speed) { }
    @Override public void x0(Surface surface) { }
    @Override public void y0(float leftVolume, float rightVolume) { }
    @Override public void z0() { }
}
