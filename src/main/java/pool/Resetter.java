package pool;

/**
 * Resets the state of an object before it is put back into a pool.
 *
 * @param <T> The type of object this resetter can be used for.
 */
public interface Resetter<T> {

  /** Resets the given object before it is returned to the pool. */
  void reset(T object);
}
