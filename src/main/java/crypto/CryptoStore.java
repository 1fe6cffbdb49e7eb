/*
 * The process's data-encryption key: one store (INSTANCE) whose key is made on first use, a
 * random 128-bit AES key. LOCK guards reading the key together with the encryption that uses it.
 */
package crypto;

import java.security.SecureRandom;

public final class CryptoStore {
    public static final Object LOCK = new Object();
    public static final CryptoStore INSTANCE = new CryptoStore();

    private byte[] key;

    private CryptoStore() {
    }

    public byte[] getKey() {
        synchronized (LOCK) {
            if (key == null) {
                key = new byte[16];
                new SecureRandom().nextBytes(key);
            }
            return key;
        }
    }

    public void setKey(byte[] key) {
        synchronized (LOCK) {
            this.key = key;
        }
    }
}
