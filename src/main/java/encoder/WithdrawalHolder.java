/*
 * Adds an option's value to a cache key: given the key bytes and the value, it updates the digest
 * that the key is made from. Implementations whose value doesn't change the key do nothing.
 */
package encoder;

import java.security.MessageDigest;

public interface WithdrawalHolder {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
