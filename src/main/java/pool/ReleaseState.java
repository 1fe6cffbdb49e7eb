/*
 * Holds a volatile released flag that other threads see at once; checkState throws once it is set.
 */
package pool;

/**
 * Tracks whether a pooled object has been released back to its pool.
 */
public final class ReleaseState {
    public volatile boolean isReleased;

    public void checkState() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
