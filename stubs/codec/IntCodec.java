/*
 * Stand-in for UTDID's int codec under the renamed name that the app's merged code uses
 * (codec.IntCodec): toBytes writes an int big-endian.
 */
package codec;

public final class IntCodec {

    private IntCodec() {
    }

    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
