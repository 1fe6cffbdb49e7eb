/*
 * A node of an IFAA message as the auth checker reads it: the same TLV encoding as tlv.TlvNode.
 */
package app.ifaa.tlv;

public class TlvNode extends tlv.TlvNode {
    public TlvNode(int tag) {
        super(tag);
    }

    /** The root node over a whole encoded message (its value is the message). */
    public static TlvNode root(byte[] message) {
        TlvNode node = new TlvNode(0);
        node.value = message;
        return node;
    }
}
