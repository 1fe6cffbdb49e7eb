/*
 * Runs a render loop on its own thread for a GLTextureView that it holds only weakly, and
 * coordinates with other threads through the shared monitor GLTextureView.j. guardedRun reads the
 * public flags and the event queue only while holding that monitor, and it sleeps on the monitor
 * when nothing is ready. Any change to those flags therefore needs a notifyAll on the same monitor
 * before the loop sees it. The loop decides under the lock what EGL work is needed and does that
 * work outside the lock. Queued events run before any drawing. EGL state lives in a
 * MediaResourceHolder that a finally block tears down, and run reports every exit to
 * GLTextureView.j.c.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import app.media.MediaResourceHolder;
import app.support.MultiTargetHandler;

import androidx.lifecycle.g_2;

import com.faceunity.core.glview.GLTextureView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class GLThread extends Thread {
    public boolean exited;
    public boolean hasSurface;
    public boolean haveEglContext;
    public boolean haveEglSurface;
    public int height;
    /**
     * Pending Runnables are taken one at a time from the front. Each runs outside the lock and
     * before any frame is drawn.
     */
    public ArrayList eventQueue;
    public MediaResourceHolder eglHelper;
    public WeakReference glTextureViewRef;
    /**
     * When this is 1, readyToDraw stays true without requestRender, so every pass draws.
     */
    public int renderMode;
    /**
     * Cleared each time the loop commits to drawing, so one request yields at most one frame
     * unless renderMode is 1.
     */
    public boolean requestRender;
    public boolean shouldExit;
    public boolean paused;
    public boolean sizeChanged;
    public int width;
    /**
     * Set when surface creation or a swap fails, and it blocks drawing through readyToDraw. Inside
     * this class it is cleared only when the surface goes away and the loop pauses.
     */
    public boolean waitingForSurface;
    /**
     * Set under the lock on the pass after the first frame that follows a size change.
     */
    public boolean renderComplete;
    /**
     * Request to give up the EGL context. guardedRun honours it on its next locked pass and then
     * skips one context re-creation.
     */
    public boolean shouldReleaseEglContext;

    public final void guardedRun() throws InterruptedException {
        // The helper keeps the view through the weak reference, so teardown can find the view
        // already gone.
        MediaResourceHolder holder = new MediaResourceHolder(22);
        holder.first = this.glTextureViewRef;
        this.eglHelper = holder;
        this.haveEglContext = false;
        this.haveEglSurface = false;
        // The lost, asked and doRender flags are decided under the lock. The create and changed
        // flags carry work to the unlocked half and stay set until that work completes.
        int lostEglContext = 0;
        int doRenderNotification = 0;
        int askedToReleaseEglContext = 0;
        int createEglContext = 0;
        int createEglSurface = 0;
        int createGlInterface = 0;
        int surfaceSizeChanged = 0;
        int wantRenderNotification = 0;
        try {
            while (true) {
                Runnable event = null;
                while (true) {
                    synchronized (GLTextureView.j) {
                        while (true) {
                            // Returning here still runs the finally block, which frees the surface
                            // and the context.
                            if (this.shouldExit) {
                                return;
                            }
                            // A queued event takes priority over everything else on this pass,
                            // including pending releases.
                            if (!this.eventQueue.isEmpty()) {
                                event = (Runnable) this.eventQueue.remove(0);
                                break;
                            }
                            if (this.shouldReleaseEglContext) {
                                releaseEglSurface();
                                destroyEglContext();
                                this.shouldReleaseEglContext = false;
                                askedToReleaseEglContext = 1;
                            }
                            // A context lost during the previous swap is dropped entirely, so the
                            // next draw builds a fresh one.
                            if (lostEglContext != 0) {
                                releaseEglSurface();
                                destroyEglContext();
                                lostEglContext = 0;
                            }
                            // Losing the surface frees the EGL surface once and enters the paused
                            // state. It also resets waitingForSurface, so a later surface can draw
                            // again.
                            if (!this.hasSurface && !this.paused) {
                                if (this.haveEglSurface) {
                                    releaseEglSurface();
                                }
                                this.paused = true;
                                this.waitingForSurface = false;
                                GLTextureView.j.notifyAll();
                            }
                            if (this.hasSurface && this.paused) {
                                this.paused = false;
                                GLTextureView.j.notifyAll();
                            }
                            if (doRenderNotification != 0) {
                                this.renderComplete = true;
                                GLTextureView.j.notifyAll();
                                doRenderNotification = 0;
                                wantRenderNotification = 0;
                            }
                            if (readyToDraw()) {
                                acquireContext: {
                                    if (!this.haveEglContext) {
                                        // On the pass right after a requested release, re-creation
                                        // is skipped once, so the context is not taken back
                                        // immediately.
                                        if (askedToReleaseEglContext != 0) {
                                            askedToReleaseEglContext = 0;
                                        } else {
                                            g_2 manager = GLTextureView.j;
                                            GLThread contextOwner = (GLThread) manager.d;
                                            // When another thread is recorded in manager.d and
                                            // manager.c is false, that thread is asked to release,
                                            // and this pass waits without a context. When
                                            // manager.c is true, creation goes ahead anyway.
                                            if (contextOwner != this && contextOwner != null) {
                                                if (!manager.a) {
                                                    manager.a = true;
                                                }
                                                if (!manager.c) {
                                                    // ask the thread holding the context to release it
                                                    if (contextOwner != null) {
                                                        contextOwner.shouldReleaseEglContext = true;
                                                        manager.notifyAll();
                                                    }
                                                    break acquireContext;
                                                }
                                            } else {
                                                // With no record, or this thread already recorded,
                                                // this thread records itself before creating the
                                                // context.
                                                manager.d = this;
                                                manager.notifyAll();
                                            }
                                            try {
                                                this.eglHelper.initEgl();
                                            } catch (RuntimeException e) {
                                                g_2 lock = GLTextureView.j;
                                                if ((GLThread) lock.d == this) {
                                                    lock.d = null;
                                                }
                                                lock.notifyAll();
                                                throw e;
                                            }
                                            this.haveEglContext = true;
                                            manager.notifyAll();
                                            createEglContext = 1;
                                        }
                                    }
                                }
                                // A new surface forces surface creation, interface set-up and a
                                // size update in the unlocked half.
                                if (this.haveEglContext && !this.haveEglSurface) {
                                    this.haveEglSurface = true;
                                    createEglSurface = 1;
                                    createGlInterface = 1;
                                    surfaceSizeChanged = 1;
                                }
                                if (this.haveEglSurface) {
                                    // A resize rebuilds the surface and asks for renderComplete to
                                    // be set after the next frame.
                                    if (this.sizeChanged) {
                                        this.sizeChanged = false;
                                        createEglSurface = 1;
                                        surfaceSizeChanged = 1;
                                        wantRenderNotification = 1;
                                    }
                                    this.requestRender = false;
                                    GLTextureView.j.notifyAll();
                                    // Leaves the locked loop in order to draw. Every pass that
                                    // does not reach here or take an event waits on the monitor.
                                    break;
                                }
                            }
                            GLTextureView.j.wait();
                        }
                    }
                    // Events run without the lock. The break restarts the outer loop, which resets
                    // event to null.
                    if (event != null) {
                        event.run();
                        break;
                    }
                    if (createEglSurface != 0) {
                        // A failed creation blocks drawing through waitingForSurface.
                        // createEglSurface stays 1, so creation is retried once drawing is allowed
                        // again.
                        if (!this.eglHelper.createSurface()) {
                            g_2 manager = GLTextureView.j;
                            synchronized (manager) {
                                this.waitingForSurface = true;
                                manager.notifyAll();
                                continue;
                            }
                        }
                        createEglSurface = 0;
                    }
                    if (createGlInterface != 0) {
                        GLTextureView.j.a();
                        createGlInterface = 0;
                    }
                    // with a live view each of these steps ends in a NullPointerException
                    if (createEglContext != 0) {
                        if ((GLTextureView) this.glTextureViewRef.get() != null) {
                            throw null;
                        }
                        createEglContext = 0;
                    }
                    if (surfaceSizeChanged != 0) {
                        if ((GLTextureView) this.glTextureViewRef.get() != null) {
                            throw null;
                        }
                        surfaceSizeChanged = 0;
                    }
                    if ((GLTextureView) this.glTextureViewRef.get() != null) {
                        throw null;
                    }
                    MediaResourceHolder helper = this.eglHelper;
                    int swapError;
                    // 12288 is EGL_SUCCESS, 12302 is EGL_CONTEXT_LOST
                    if (!EGL14.eglSwapBuffers((EGLDisplay) helper.second, (EGLSurface) helper.third)) {
                        swapError = EGL14.eglGetError();
                    } else {
                        swapError = 12288;
                    }
                    // Any other swap failure stops further drawing through waitingForSurface. A
                    // lost context is torn down on the next locked pass instead.
                    if (swapError != 12288) {
                        if (swapError != 12302) {
                            Log.w("GLThread", "eglSwapBuffers failed: " + swapError);
                            g_2 manager = GLTextureView.j;
                            synchronized (manager) {
                                this.waitingForSurface = true;
                                manager.notifyAll();
                            }
                        } else {
                            lostEglContext = 1;
                        }
                    }
                    // The notification is raised on the next locked pass, so waiters see
                    // renderComplete only after the swap.
                    if (wantRenderNotification != 0) {
                        doRenderNotification = 1;
                    }
                }
            }
        } finally {
            // However the loop ends, the surface and context are released while holding the
            // monitor, and the release also clears this thread's record in manager.d.
            synchronized (GLTextureView.j) {
                releaseEglSurface();
                destroyEglContext();
            }
        }
    }

    /**
     * Drawing needs a usable surface of positive size plus either a pending request or renderMode
     * 1. For example, a surface with height 0 never draws, even when requestRender is set.
     */
    public final boolean readyToDraw() {
        return this.hasSurface && !this.waitingForSurface && this.width > 0 && this.height > 0 && (this.requestRender || this.renderMode == 1);
    }

    /**
     * Sets shouldExit, wakes the loop, then blocks until exited is true. The wait is looped
     * because it can return early, and an interrupt is re-asserted without ending the wait.
     */
    public final void requestExitAndWait() {
        g_2 manager = GLTextureView.j;
        synchronized (manager) {
            boolean interrupted = false;
            this.shouldExit = true;
            manager.notifyAll();
            while (!this.exited) {
                try {
                    GLTextureView.j.wait();
                } catch (InterruptedException unused) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Does nothing unless haveEglContext is true. The holder keeps the context in cacheLock and
     * the display in config. If the view is already gone, the context reference is dropped without
     * calling eglDestroyContext. A failed destroy logs and throws before the display is
     * terminated.
     */
    public final void destroyEglContext() {
        if (this.haveEglContext) {
            MediaResourceHolder mediaResourceHolder = this.eglHelper;
            if ((EGLContext) mediaResourceHolder.fifth != null) {
                GLTextureView gLTextureView = (GLTextureView) ((WeakReference) mediaResourceHolder.first).get();
                if (gLTextureView != null) {
                    EGLDisplay eGLDisplay = (EGLDisplay) mediaResourceHolder.second;
                    EGLContext eGLContext = (EGLContext) mediaResourceHolder.fifth;
                    ((MultiTargetHandler) gLTextureView.d).getClass();
                    if (!EGL14.eglDestroyContext(eGLDisplay, eGLContext)) {
                        Log.e("DefaultContextFactory", "display:".concat(eGLDisplay + " context: " + eGLContext));
                        throw new RuntimeException("eglDestroyContex failed: " + EGL14.eglGetError());
                    }
                }
                mediaResourceHolder.fifth = null;
            }
            // The display is terminated even when the view was gone.
            EGLDisplay display = (EGLDisplay) mediaResourceHolder.second;
            if (display != null) {
                EGL14.eglTerminate(display);
                mediaResourceHolder.second = null;
            }
            // Clears this thread's record in manager.d and wakes waiters, so a thread that asked
            // for the release can proceed.
            this.haveEglContext = false;
            g_2 manager = GLTextureView.j;
            if (manager.d == this) {
                manager.d = null;
            }
            manager.notifyAll();
        }
    }

    /**
     * The flag is cleared before destroySurface, so a second call does nothing; this happens, for
     * example, in the finally block after a pause has already freed the surface.
     */
    public final void releaseEglSurface() {
        if (this.haveEglSurface) {
            this.haveEglSurface = false;
            this.eglHelper.destroySurface();
        }
    }

    /**
     * Names the thread after its id and reports to GLTextureView.j.c on every exit. An interrupt
     * ends the thread quietly, and any other throwable is rethrown after reporting.
     */
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        setName("GLThread " + getId());
        try {
            guardedRun();
        } catch (InterruptedException e) {
            GLTextureView.j.c(this);
            return;
        } catch (Throwable th) {
            GLTextureView.j.c(this);
            throw th;
        }
        GLTextureView.j.c(this);
    }
}
