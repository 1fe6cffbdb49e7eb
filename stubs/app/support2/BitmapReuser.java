/*
 * Stand-in for Sketch's BitmapPoolUtils under the renamed name that the app's merged code uses
 * (app.support2.BitmapReuser): release hands a bitmap back to the pool, or recycles it when the
 * pool won't take it. The push SDK's DES helper is under the same short name in the app's merged
 * code: decrypt gives the UTF-8 text of Base64 data decrypted with DES (ECB, PKCS5 padding) under
 * the key's first 8 bytes.
 */
package app.support2;

import android.graphics.Bitmap;

import fn.BitmapPool;

public final class BitmapReuser {

    private BitmapReuser() {
    }

    public static void release(Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (pool == null || !pool.put(bitmap)) {
            bitmap.recycle();
        }
    }

    public static String decrypt(String data, String key) throws java.security.GeneralSecurityException {
        if (data == null || key == null) {
            return null;
        }
        byte[] keyBytes = java.util.Arrays.copyOf(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), 8);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keyBytes, "DES"));
        byte[] out = cipher.doFinal(java.util.Base64.getMimeDecoder().decode(data));
        return new String(out, java.nio.charset.StandardCharsets.UTF_8);
    }
}
