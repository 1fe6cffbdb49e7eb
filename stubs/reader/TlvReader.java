/*
 * Stand-in for the IFAA SDK's TLV message reader under the renamed name that the app's merged code
 * uses (reader.TlvReader): table holds the message's top-level values; the key info (tag 3) holds
 * four parts as tags 1 to 4 (the public key's x and y, then the two ids checked against the key
 * store), the signature is tag 6, the key id tag 9, the deregistration data tag 10.
 */
package reader;

import errors.TlvException;
import tlv.TlvTable;

public abstract class TlvReader {

    public static final int TAG_KEY_INFO = 3;
    public static final int TAG_SIGNATURE = 6;
    public static final int TAG_KEY_ID = 9;
    public static final int TAG_DEREG_DATA = 10;

    /** The four parts of a key info. */
    public static final class KeyInfo {
        public Object first;
        public Object second;
        public Object third;
        public Object fourth;
    }

    public Object table;

    public KeyInfo readKeyInfo() throws TlvException {
        TlvTable parts = new TlvTable();
        if (!parts.parse(require(TAG_KEY_INFO, "TAG_KEY_INFO"), 0)) {
            throw new TlvException("Malformed TAG_KEY_INFO");
        }
        KeyInfo info = new KeyInfo();
        info.first = parts.get(1);
        info.second = parts.get(2);
        info.third = parts.get(3);
        info.fourth = parts.get(4);
        if (info.first == null || info.second == null || info.third == null || info.fourth == null) {
            throw new TlvException("Incomplete TAG_KEY_INFO");
        }
        return info;
    }

    public byte[] readSignature() throws TlvException {
        return require(TAG_SIGNATURE, "TAG_SIGNATURE");
    }

    public byte[] readKeyId() throws TlvException {
        return require(TAG_KEY_ID, "TAG_KEY_ID");
    }

    private byte[] require(int tag, String name) throws TlvException {
        byte[] value = ((TlvTable) table).get(tag);
        if (value == null) {
            throw new TlvException("Failed to read " + name);
        }
        return value;
    }
}
