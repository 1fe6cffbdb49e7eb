/*
 * Stand-in for the device-id SDK's stored-value cipher under the renamed name that the app's
 * support code uses (app.device.DeviceIdHolder): AES (CBC, PKCS5 padding, the key's SHA-256 as key
 * and its first 16 bytes as IV) of UTF-8 text to Base64 and back; getKey is the key material,
 * the app's package name with the store's name.
 */
package app.device;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceIdHolder {

    private DeviceIdHolder() {
    }

    public static String getKey() {
        return "com.dx.ttchat/vkeyid_settings";
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"), new IvParameterSpec(Arrays.copyOf(hash, 16)));
        return cipher;
    }

    public static String encrypt(String key, String value) throws GeneralSecurityException {
        if (value == null) {
            return null;
        }
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String key, String value) throws GeneralSecurityException {
        if (value == null) {
            return null;
        }
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(value));
        return new String(out, StandardCharsets.UTF_8);
    }
}
