/*
 * Stand-in for the IFAA SDK's byte helpers under the renamed name that the app's merged code uses
 * (bytes.ByteHelper): intToBytes writes an int little-endian (as the command protocol reads its
 * result codes), copyRange copies length bytes from start of src to the start of dst.
 */
package bytes;

public final class ByteHelper {

    private ByteHelper() {
    }

    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static void copyRange(int start, int length, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, 0, length);
    }
}
