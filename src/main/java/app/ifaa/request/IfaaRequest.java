/*
 * An IFAA auth blob as the server sends it back, parsed as TLV: root is the whole message. Its
 * nodes: 6 the signed auth data, 5 the signature over it, and 7 the key info, whose children are
 * 8 the key's check data, 9 the server's check value of it, 10 and 11 the key's two halves
 * (EC x and y, or RSA modulus and exponent).
 */
package app.ifaa.request;

import app.ifaa.error.IfaaException;
import app.ifaa.tlv.TlvNode;
import app.pay.PayTask2;

public class IfaaRequest {
    public static final int TAG_SIGNATURE = 5;
    public static final int TAG_AUTH_DATA = 6;
    public static final int TAG_KEY_INFO = 7;

    public final int flags;
    public Object root;

    public IfaaRequest(byte[] message, int flags) throws IfaaException {
        if (message == null || message.length < 4) {
            throw new IfaaException(1001, "Malformed auth data");
        }
        this.flags = flags;
        this.root = TlvNode.root(message);
    }

    /** The key info node's four parts (check data and value, key halves). */
    public PayTask2 readKeyInfo() throws IfaaException {
        byte[] info = ((TlvNode) root).findValue(TAG_KEY_INFO);
        if (info == null) {
            throw new IfaaException(1005, "Failed to read TAG_KEY_INFO");
        }
        TlvNode node = TlvNode.root(info);
        PayTask2 keyInfo = new PayTask2(null, null);
        keyInfo.checkData = node.findValue(8);
        keyInfo.checkValue = node.findValue(9);
        keyInfo.keyHead = node.findValue(10);
        keyInfo.keyTail = node.findValue(11);
        if (keyInfo.keyHead == null || keyInfo.keyTail == null) {
            throw new IfaaException(1005, "Failed to read the public key");
        }
        return keyInfo;
    }

    public byte[] readSignature() throws IfaaException {
        byte[] signature = ((TlvNode) root).findValue(TAG_SIGNATURE);
        if (signature == null) {
            throw new IfaaException(1006, "Failed to read TAG_SIGNATURE");
        }
        return signature;
    }
}
