/*
 * A request from the IFAA server: the id of the user key it is for and its payload node (the
 * TLV tree that carries the challenge).
 */
package ifaa;

import tlv.TlvNode;

public class IfaaRequest {
    public final byte[] keyId;
    public Object payload;

    public IfaaRequest(byte[] keyId, TlvNode payload) {
        this.keyId = keyId;
        this.payload = payload;
    }

    public byte[] getKeyId() {
        return keyId;
    }
}
