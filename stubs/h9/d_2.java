/* Stand-in: Glide's ObjectKey under the short name the app's copy of Glide's media-store loader
 * uses (h9.d_2): a cache key equal for equal objects, written into the disk-cache key by its
 * toString. */
package h9;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class d_2 implements Key {
    private final Object object;

    public d_2(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && object.equals(((d_2) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
