/* Stand-in for AndroidX Activity OnBackPressedDispatcher (Google's repository is not reachable here): the last added enabled
 * callback handles back; with none, the fallback (the activity's own back handling) runs. Lifecycle-bound callbacks are
 * active only while their owner is STARTED. */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher() { this(null); }
    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) { this.fallback = fallbackOnBackPressed; }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.removers.add(() -> callbacks.remove(callback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        final boolean[] added = {false};
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                if (!added[0]) { callbacks.add(callback); added[0] = true; }
            } else if (event == Lifecycle.Event.ON_STOP) {
                callbacks.remove(callback); added[0] = false;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        };
        lifecycle.addObserver(observer);
        callback.removers.add(() -> { lifecycle.removeObserver(observer); callbacks.remove(callback); added[0] = false; });
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback c : callbacks) if (c.isEnabled()) return true;
        return false;
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback c = it.next();
            if (c.isEnabled()) { c.handleOnBackPressed(); return; }
        }
        if (fallback != null) fallback.run();
    }
}
