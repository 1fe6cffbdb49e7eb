/*
 * Stand-in for the IFAA SDK's TLV message parser under the renamed name that the app's merged code
 * uses (parser.TlvParser): parses a message whose first two bytes are its version (the version the
 * caller expects) and whose rest are TLVs; throws TlvException (1001) for a malformed message.
 */
package parser;

import errors.TlvException;
import reader.TlvReader;
import tlv.TlvTable;

public class TlvParser extends TlvReader {

    public final int version;

    public TlvParser(byte[] message, int version) throws TlvException {
        this.version = version;
        if (message == null || message.length < 2) {
            throw new TlvException("Message too short");
        }
        int got = (message[0] & 0xFF) | (message[1] & 0xFF) << 8;
        if (got != version) {
            throw new TlvException("Unexpected version " + got);
        }
        TlvTable parsed = new TlvTable();
        if (!parsed.parse(message, 2)) {
            throw new TlvException("Malformed TLV message");
        }
        table = parsed;
    }
}
