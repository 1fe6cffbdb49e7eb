/*
 * The IFAA keys in the Android keystore: whether an alias exists, its key, signing with it, and
 * the device description sent with requests. Every keystore access holds LOCK.
 */
package keystore;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;

public final class KeyStoreHelper {
    public static final Object LOCK = new Object();

    private KeyStoreHelper() {
    }

    private static KeyStore load() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    public static boolean containsKey(String alias) throws Exception {
        synchronized (LOCK) {
            return load().containsAlias(alias);
        }
    }

    public static Key getKey(String alias) throws Exception {
        synchronized (LOCK) {
            return load().getKey(alias, null);
        }
    }

    public static byte[] sign(String alias, String algorithm, byte[] data) throws Exception {
        synchronized (LOCK) {
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign((PrivateKey) load().getKey(alias, null));
            signature.update(data);
            return signature.sign();
        }
    }

    /** The device's maker and model as UTF-8 bytes ("maker|model"). */
    public static byte[] readDeviceInfo(Context context) {
        return (Build.MANUFACTURER + "|" + Build.MODEL).getBytes(StandardCharsets.UTF_8);
    }
}
