/* Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner under the short name the app's
 * merged classes use (androidx.lifecycle.q0_2; Google's repository is not reachable here): the
 * lifecycle of the whole app, moved by counting started (a) and resumed (b) activities. When the
 * last activity pauses, a delayed check sends ON_PAUSE (c records it) and, with none started,
 * ON_STOP (d records it). f is its registry. */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public final class q0_2 implements LifecycleOwner {
    /** The registry that the owner reports its events to; f hands one event on. */
    public static final class Registry extends LifecycleRegistry {
        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void f(Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }

    private static final q0_2 INSTANCE = new q0_2();

    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** ON_PAUSE was sent and no activity resumed since. */
    public boolean c = true;
    /** ON_STOP was sent and no activity started since. */
    public boolean d = true;
    public Handler e;
    public final Registry f = new Registry(this);

    public static q0_2 get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    public void activityStarted() {
        a++;
        if (a == 1 && d) {
            f.f(Lifecycle.Event.ON_START);
            d = false;
        }
    }

    public void activityResumed() {
        b++;
        if (b == 1) {
            if (c) {
                f.f(Lifecycle.Event.ON_RESUME);
                c = false;
            } else if (e != null) {
                e.removeCallbacksAndMessages(null);
            }
        }
    }

    /** The last resumed activity paused: the pause check runs after 700 ms (posted by the caller's runnable). */
    public void activityPaused(Runnable pauseCheck) {
        b--;
        if (b == 0) {
            if (e == null) e = new Handler(Looper.getMainLooper());
            e.postDelayed(pauseCheck, 700L);
        }
    }

    public void activityStopped() {
        a--;
        if (a == 0 && c) {
            f.f(Lifecycle.Event.ON_STOP);
            d = true;
        }
    }
}
