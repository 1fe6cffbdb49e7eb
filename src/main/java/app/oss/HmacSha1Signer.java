/*
 * Computes an HMAC-SHA1 of a message under a key. A shared Mac prototype is created lazily once
 * and cloned on each call, so every call keys its own instance and the shared one is never
 * initialised with a key.
 */
package app.oss;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacSha1Signer {
    public static volatile Mac mac;
    public static final Object lock = new Object();

    public static byte[] hmacSha1(byte[] bArr, byte[] bArr2) {
        try {
            // Double-checked creation: the outer null test skips the lock once the prototype
            // exists, and the inner test keeps two racing threads from both creating it.
            if (mac == null) {
                synchronized (lock) {
                    if (mac == null) {
                        mac = Mac.getInstance("HmacSHA1");
                    }
                }
            }
            try {
                // If the provider's Mac cannot be cloned, the code falls through to a fresh
                // getInstance on every call instead.
                Mac mac2 = (Mac) mac.clone();
                mac2.init(new SecretKeySpec(bArr, "HmacSHA1"));
                return mac2.doFinal(bArr2);
            } catch (CloneNotSupportedException e) {
                /* fall through */
            }
            Mac mac2 = Mac.getInstance("HmacSHA1");
            mac2.init(new SecretKeySpec(bArr, "HmacSHA1"));
            return mac2.doFinal(bArr2);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Unsupported algorithm: " + "HmacSHA1");
        } catch (InvalidKeyException e) {
            throw new RuntimeException("key must not be null");
        }
    }
}
