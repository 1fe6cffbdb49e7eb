/*
 * Lets a pooled object expose the ReleaseState that its pool updates.
 */
package pool;

/**
 * An interface that allows an object to tell whether or not it is in the pool.
 */
public interface Poolable {
  ReleaseState getState();
}
