/*
 * Stand-in for AndroidX's ExifInterface (Google's repository isn't reachable here): reads the EXIF
 * block (APP1 "Exif") of a JPEG stream. attributes holds one map per IFD group, tag name to value:
 * group 0 the primary image's IFD, group 1 the Exif sub-IFD, group 2 the GPS IFD, group 3 the
 * interoperability IFD, group 4 the thumbnail's IFD; the rest stay empty. byteOrder is the
 * file's TIFF byte order. Tags without a known name are kept under "Tag0x" + hex code.
 */
package exif;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExifReader {
    public static final int IFD_COUNT = 10;
    private static final int TAG_EXIF_POINTER = 0x8769;
    private static final int TAG_GPS_POINTER = 0x8825;
    private static final int TAG_INTEROP_POINTER = 0xA005;
    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(0x0100, "ImageWidth");
        NAMES.put(0x0101, "ImageLength");
        NAMES.put(0x010F, "Make");
        NAMES.put(0x0110, "Model");
        NAMES.put(0x0112, "Orientation");
        NAMES.put(0x011A, "XResolution");
        NAMES.put(0x011B, "YResolution");
        NAMES.put(0x0128, "ResolutionUnit");
        NAMES.put(0x0131, "Software");
        NAMES.put(0x0132, "DateTime");
        NAMES.put(0x0201, "JPEGInterchangeFormat");
        NAMES.put(0x0202, "JPEGInterchangeFormatLength");
        NAMES.put(TAG_EXIF_POINTER, "ExifIFDPointer");
        NAMES.put(TAG_GPS_POINTER, "GPSInfoIFDPointer");
        NAMES.put(TAG_INTEROP_POINTER, "InteroperabilityIFDPointer");
        NAMES.put(0x9003, "DateTimeOriginal");
        NAMES.put(0xA002, "PixelXDimension");
        NAMES.put(0xA003, "PixelYDimension");
    }

    @SuppressWarnings("unchecked")
    public final HashMap<String, ExifValue>[] attributes = new HashMap[IFD_COUNT];
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream inputStream) throws IOException {
        for (int i = 0; i < IFD_COUNT; i++) {
            attributes[i] = new HashMap<>();
        }
        if (inputStream == null) {
            throw new NullPointerException("inputStream cannot be null");
        }
        byte[] tiff = findExifBlock(new DataInputStream(inputStream));
        if (tiff != null) {
            parseTiff(tiff);
        }
    }

    public ByteOrder getByteOrder() {
        return byteOrder;
    }

    /** The value of the named tag in the first group that holds it, or null. */
    public ExifValue getAttribute(String tag) {
        for (HashMap<String, ExifValue> group : attributes) {
            ExifValue value = group.get(tag);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The TIFF data of the JPEG's Exif APP1 segment, or null when there is none. */
    private static byte[] findExifBlock(DataInputStream in) throws IOException {
        if (in.readUnsignedByte() != 0xFF || in.readUnsignedByte() != 0xD8) {
            return null;
        }
        while (true) {
            int marker = in.readUnsignedByte();
            if (marker != 0xFF) {
                return null;
            }
            int type = in.readUnsignedByte();
            while (type == 0xFF) {
                type = in.readUnsignedByte();
            }
            if (type == 0xD9 || type == 0xDA) {
                return null;
            }
            int length = in.readUnsignedShort() - 2;
            if (length < 0) {
                return null;
            }
            byte[] segment = new byte[length];
            in.readFully(segment);
            if (type == 0xE1 && length > 6 && segment[0] == 'E' && segment[1] == 'x' && segment[2] == 'i'
                    && segment[3] == 'f' && segment[4] == 0 && segment[5] == 0) {
                byte[] tiff = new byte[length - 6];
                System.arraycopy(segment, 6, tiff, 0, tiff.length);
                return tiff;
            }
        }
    }

    private void parseTiff(byte[] tiff) throws IOException {
        if (tiff.length < 8) {
            throw new IOException("Invalid TIFF header");
        }
        if (tiff[0] == 'I' && tiff[1] == 'I') {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        } else if (tiff[0] == 'M' && tiff[1] == 'M') {
            byteOrder = ByteOrder.BIG_ENDIAN;
        } else {
            throw new IOException("Invalid byte order");
        }
        ByteBuffer buffer = ByteBuffer.wrap(tiff).order(byteOrder);
        if ((buffer.getShort(2) & 0xffff) != 42) {
            throw new IOException("Invalid TIFF start code");
        }
        Set<Integer> seen = new HashSet<>();
        int first = buffer.getInt(4);
        int next = readIfd(buffer, first, 0, seen);
        if (next > 0) {
            readIfd(buffer, next, 4, seen);
        }
    }

    /** Reads one IFD into the given group and its sub-IFDs into theirs; returns the next IFD's offset. */
    private int readIfd(ByteBuffer buffer, int offset, int group, Set<Integer> seen) {
        if (offset < 8 || offset + 2 > buffer.limit() || !seen.add(offset)) {
            return 0;
        }
        int count = buffer.getShort(offset) & 0xffff;
        int pos = offset + 2;
        for (int i = 0; i < count && pos + 12 <= buffer.limit(); i++, pos += 12) {
            int tag = buffer.getShort(pos) & 0xffff;
            int format = buffer.getShort(pos + 2) & 0xffff;
            int components = buffer.getInt(pos + 4);
            if (format <= 0 || format >= ExifValue.BYTES_PER_FORMAT.length || components < 0) {
                continue;
            }
            long size = (long) components * ExifValue.BYTES_PER_FORMAT[format];
            int dataOffset = size > 4 ? buffer.getInt(pos + 8) : pos + 8;
            if (size > Integer.MAX_VALUE || dataOffset < 0 || dataOffset + size > buffer.limit()) {
                continue;
            }
            byte[] bytes = new byte[(int) size];
            for (int b = 0; b < bytes.length; b++) {
                bytes[b] = buffer.get(dataOffset + b);
            }
            ExifValue value = new ExifValue(format, components, bytes);
            String name = NAMES.get(tag);
            attributes[group].put(name != null ? name : String.format("Tag0x%04X", tag), value);
            if (tag == TAG_EXIF_POINTER || tag == TAG_GPS_POINTER || tag == TAG_INTEROP_POINTER) {
                int subGroup = tag == TAG_EXIF_POINTER ? 1 : tag == TAG_GPS_POINTER ? 2 : 3;
                readIfd(buffer, value.getIntValue(byteOrder), subGroup, seen);
            }
        }
        if (pos + 4 <= buffer.limit()) {
            return buffer.getInt(pos);
        }
        return 0;
    }
}
