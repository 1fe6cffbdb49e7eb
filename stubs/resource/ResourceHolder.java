/* Stand-in for Glide's Resource under the renamed name the app imports: a loaded resource (a
 * drawable, a bitmap) with its size, recycled when no longer used. */
package resource;

public interface ResourceHolder {
    Object get();

    default int getSize() {
        return 0;
    }

    default void recycle() {
    }
}
