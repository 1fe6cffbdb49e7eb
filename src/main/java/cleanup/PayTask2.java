/*
 * Keeps weak references to resources that are in use, each tracked by key; a reference the garbage
 * collector has cleared arrives on referenceQueue, and cleanUp (run by app.ui3.TaskDispatcher's
 * kind 3 loop) drops its entry.
 */
package cleanup;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import reference.TrackedReference;

public class PayTask2 {
    public final Object referenceQueue = new ReferenceQueue<Object>();
    public final Map<Object, TrackedReference> active = new HashMap<>();

    /** Tracks resource under key until it is collected or removed. */
    public synchronized void track(Object key, Object resource) {
        active.put(key, new TrackedReference(key, resource, (ReferenceQueue<Object>) referenceQueue));
    }

    public synchronized void cleanUp(TrackedReference ref) {
        if (active.get(ref.key) == ref) {
            active.remove(ref.key);
        }
    }
}
