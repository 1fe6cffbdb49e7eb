/*
 * Wraps another Key signature with an int version, so two instances are equal only when both the
 * version and the wrapped signature are equal, and the disk cache digest covers both.
 */
package signature;

import i9.p_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class VersionedSignature implements Key {
    public final int version;
    public final Key signature;

    public VersionedSignature(int version, Key signature) {
        this.version = version;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VersionedSignature) {
            VersionedSignature other = (VersionedSignature) o;
            return this.version == other.version && this.signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return p_2.h(this.version, this.signature);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The version goes in after the wrapped signature's bytes as four big-endian bytes, so
        // version 3 adds 00 00 00 03 and any version change alters the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }
}
