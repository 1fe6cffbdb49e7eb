/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * ca.f_2 holds BC's RainbowUtil conversions and comparisons (r, q: equals; m, k: short to byte arrays),
 * and, for the payment SDK's stored preferences, Triple DES with a 24-character key (h encrypts,
 * c decrypts; the name is the preference's, for the log only; null when it fails). */
package ca;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public final class f_2 {
    private f_2() {
    }

    public static boolean r(short[][] left, short[][] right) {
        return RainbowUtil.equals(left, right);
    }

    public static boolean q(short[] left, short[] right) {
        return RainbowUtil.equals(left, right);
    }

    public static byte[][] m(short[][] values) {
        return RainbowUtil.convertArray(values);
    }

    public static byte[] k(short[] values) {
        return RainbowUtil.convertArray(values);
    }

    /** Triple DES (DESede/ECB/PKCS5Padding) encryption of data with the 24-character key. */
    public static byte[] h(String key, String name, byte[] data) {
        return tripleDes(javax.crypto.Cipher.ENCRYPT_MODE, key, data);
    }

    /** Triple DES decryption of data with the 24-character key. */
    public static byte[] c(String key, String name, byte[] data) {
        return tripleDes(javax.crypto.Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] tripleDes(int mode, String key, byte[] data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(mode, new javax.crypto.spec.SecretKeySpec(
                    java.util.Arrays.copyOf(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), 24), "DESede"));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }
}
