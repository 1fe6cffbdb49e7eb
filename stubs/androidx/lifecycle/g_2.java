/* Stand-in: the lock and bookkeeping that FaceUnity's GLTextureView render threads share (the GL
 * thread manager, as in Android's GLSurfaceView), under the short name the app's copy of the
 * render thread imports (androidx.lifecycle.g_2). d is the thread that holds the EGL context, c
 * whether several threads may each hold one, a whether the GL driver was checked. */
package androidx.lifecycle;

import java.lang.reflect.Field;

public final class g_2 {
    /** The GL driver check was made. */
    public boolean a;
    /** Several threads may hold an EGL context at once (OpenGL ES 2 and later, all FaceUnity runs on). */
    public boolean c = true;
    /** The render thread that holds the EGL context, or null. */
    public Object d;

    /** Checks the GL driver once: an ES 2 driver lets each thread keep its own context. */
    public synchronized void a() {
        if (!a) {
            c = true;
            a = true;
        }
    }

    /** A render thread is leaving: it is marked exited, gives up the context and wakes the waiters. */
    public synchronized void c(Thread thread) {
        try {
            Field exited = thread.getClass().getField("exited");
            exited.setBoolean(thread, true);
        } catch (ReflectiveOperationException ignored) {
            // a thread without the flag has nothing to mark
        }
        if (d == thread) {
            d = null;
        }
        notifyAll();
    }
}
