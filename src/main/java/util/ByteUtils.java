/*
 * Byte and text helpers of the IFAA (fingerprint/face pay) requests: a number as the 4 big-endian
 * bytes that the protocol's nodes carry, bytes as hex, a blank-text test, and the debug switches
 * the SDK checks by name (set with System properties "ifaa.<name>").
 */
package util;

import java.util.Locale;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] fromInt(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean hasFlag(String name) {
        return Boolean.getBoolean("ifaa." + name);
    }
}
