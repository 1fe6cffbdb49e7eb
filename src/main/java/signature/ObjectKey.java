/*
 * Turns any non-null object into an f_2 key: equality and hash come straight from the wrapped
 * object, and the disk cache digest comes from the bytes of its toString() encoded with f_2.a.
 */
package signature;

import i9.g_2;

import java.security.MessageDigest;

import o8.f_2;

public final class ObjectKey implements f_2 {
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
        messageDigest.update(this.object.toString().getBytes(f_2.a));
    }
}
