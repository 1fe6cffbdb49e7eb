/* Stand-in for emoji2's MetadataListReader under the short name the app's merged classes use
 * (fontmeta.MetadataReader; Google's repository is not reachable here): finds the 'Emji' data map
 * of an OpenType font's 'meta' table and returns it as a buffer. */
package fontmeta;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;  // 'meta'
    private static final int EMJI_TAG = 0x456D6A69;  // 'Emji'

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buf = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buf.position(4);
        int numTables = buf.getShort() & 0xffff;
        if (numTables > 100) throw new IOException("Cannot read metadata.");
        buf.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = buf.getInt();
            buf.getInt();  // checksum
            long offset = buf.getInt() & 0xffffffffL;
            buf.getInt();  // length
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) throw new IOException("Cannot read metadata.");
        buf.position((int) metaOffset + 12);  // version, flags, reserved
        long count = buf.getInt() & 0xffffffffL;
        for (long i = 0; i < count; i++) {
            int tag = buf.getInt();
            long dataOffset = buf.getInt() & 0xffffffffL;
            long dataLength = buf.getInt() & 0xffffffffL;
            if (tag == EMJI_TAG) {
                ByteBuffer out = font.duplicate();
                out.position((int) (metaOffset + dataOffset));
                out.limit((int) (metaOffset + dataOffset + dataLength));
                return out.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
