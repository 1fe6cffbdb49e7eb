/*
 * Turns any non-null object into a Key: equality and hash come straight from the wrapped object,
 * and the disk cache digest comes from the bytes of its toString() encoded with Key.CHARSET.
 */
package signature;

import i9.g_2;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        g_2.c(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two unequal objects that print the same text give the same digest, so the object's
        // toString must tell its values apart.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
