/*
 * Stand-in for the IFAA SDK's key store helper under the renamed name that the app's merged code
 * uses (keystore.KeyStoreUtil): matches compares two key-info parts in constant time,
 * containsAlias asks the Android key store for an alias; LOCK guards key store changes.
 */
package keystore;

import java.security.KeyStore;
import java.security.MessageDigest;

public final class KeyStoreUtil {

    public static final Object LOCK = new Object();

    private KeyStoreUtil() {
    }

    public static boolean matches(byte[] first, byte[] second) {
        return first != null && second != null && MessageDigest.isEqual(first, second);
    }

    public static boolean containsAlias(String alias) throws Exception {
        synchronized (LOCK) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.containsAlias(alias);
        }
    }
}
