package pool;

/**
 * Creates new objects for a pool.
 *
 * @param <T> The type of object that will be created.
 */
public interface ObjectFactory<T> {
  /** Returns a new instance of the object. */
  default T create() { return createObject(); }

  /** The same under the name the app's merged helpers implement. */
  default T createObject() { return create(); }
}
