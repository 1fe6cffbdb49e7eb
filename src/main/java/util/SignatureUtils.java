/*
 * Signature format helpers: an ECDSA signature in DER (SEQUENCE of the INTEGERs r and s) turned
 * into the raw form IFAA sends, r and s as 32-byte big-endian numbers one after the other.
 */
package util;

public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static byte[] convertEcSignature(byte[] der) {
        if (der == null || der.length < 8 || der[0] != 0x30) {
            return der;
        }
        int pos = 2;
        if ((der[1] & 0x80) != 0) {
            pos = 2 + (der[1] & 0x7F);
        }
        byte[] out = new byte[64];
        for (int part = 0; part < 2; part++) {
            if (der[pos] != 0x02) {
                return der;
            }
            int len = der[pos + 1] & 0xFF;
            int start = pos + 2;
            int copy = Math.min(len, 32);
            System.arraycopy(der, start + len - copy, out, part * 32 + (32 - copy), copy);
            pos = start + len;
        }
        return out;
    }
}
