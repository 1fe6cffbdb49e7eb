/*
 * Stand-in for the IFAA SDK's parsed TLV table under the renamed name that the app's merged code
 * uses (tlv.TlvTable): the values of a message's top-level tags; get gives a tag's value or null.
 * A TLV is a 16-bit tag and a 16-bit length, both little-endian, then the value.
 */
package tlv;

import java.util.LinkedHashMap;
import java.util.Map;

public class TlvTable {

    private final Map<Integer, byte[]> values = new LinkedHashMap<>();

    /** Parses data's TLVs from offset on; false when one runs past the end. */
    public boolean parse(byte[] data, int offset) {
        int pos = offset;
        while (pos + 4 <= data.length) {
            int tag = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8;
            int length = (data[pos + 2] & 0xFF) | (data[pos + 3] & 0xFF) << 8;
            pos += 4;
            if (pos + length > data.length) {
                return false;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            values.put(tag, value);
            pos += length;
        }
        return pos == data.length;
    }

    public byte[] get(int tag) {
        return values.get(tag);
    }
}
