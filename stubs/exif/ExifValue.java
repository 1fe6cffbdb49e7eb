/*
 * Stand-in for ExifInterface's ExifAttribute (AndroidX exifinterface isn't served here): one tag's
 * value as stored in the file (its TIFF format code, component count and raw bytes), decoded on
 * request with the file's byte order.
 */
package exif;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ExifValue {
    public static final int FORMAT_BYTE = 1;
    public static final int FORMAT_STRING = 2;
    public static final int FORMAT_USHORT = 3;
    public static final int FORMAT_ULONG = 4;
    public static final int FORMAT_URATIONAL = 5;
    public static final int FORMAT_SBYTE = 6;
    public static final int FORMAT_UNDEFINED = 7;
    public static final int FORMAT_SSHORT = 8;
    public static final int FORMAT_SLONG = 9;
    public static final int FORMAT_SRATIONAL = 10;

    /** Bytes per component of each format code (index = code). */
    static final int[] BYTES_PER_FORMAT = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public final int format;
    public final int numberOfComponents;
    public final byte[] bytes;

    public ExifValue(int format, int numberOfComponents, byte[] bytes) {
        this.format = format;
        this.numberOfComponents = numberOfComponents;
        this.bytes = bytes;
    }

    /** The first component as an int; NumberFormatException when the value holds no number. */
    public int getIntValue(ByteOrder byteOrder) {
        if (bytes == null || bytes.length == 0) {
            throw new NumberFormatException("NULL can't be converted to a integer value");
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(byteOrder);
        switch (format) {
            case FORMAT_BYTE:
            case FORMAT_UNDEFINED:
                return bytes[0] & 0xff;
            case FORMAT_SBYTE:
                return bytes[0];
            case FORMAT_USHORT:
                return buffer.getShort() & 0xffff;
            case FORMAT_SSHORT:
                return buffer.getShort();
            case FORMAT_ULONG:
            case FORMAT_SLONG:
                return buffer.getInt();
            case FORMAT_STRING:
                return Integer.parseInt(getStringValue().trim());
            default:
                throw new NumberFormatException("Couldn't find a integer value in format " + format);
        }
    }

    public String getStringValue() {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.US_ASCII);
    }
}
