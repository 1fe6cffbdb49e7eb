/*
 * Checks that the public key an auth blob carries is the one the server vouched for: checkValue
 * must be the SHA-256 digest of checkData.
 */
package app.ifaa;

import java.security.MessageDigest;

public final class KeyStoreHelper {
    private KeyStoreHelper() {
    }

    public static boolean checkPublicKey(byte[] checkData, byte[] checkValue) {
        if (checkData == null || checkValue == null) {
            return false;
        }
        try {
            return MessageDigest.isEqual(MessageDigest.getInstance("SHA-256").digest(checkData), checkValue);
        } catch (Exception e) {
            return false;
        }
    }
}
