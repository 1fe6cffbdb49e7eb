/*
 * One node of an IFAA message in TLV form: a 16-bit tag, a 16-bit length (both little-endian)
 * and the value. A node with children has their encodings, one after another, as its value
 * (encode builds it); a parsed node finds its children in its value on demand. measure sets
 * length from the value, writeTo writes tag, length and value.
 */
package tlv;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import buffer.ByteBufWriter;

public class TlvNode {
    public final int tag;
    public byte[] value;
    public List<TlvNode> children;
    public int length;

    public TlvNode(int tag) {
        this.tag = tag;
    }

    /** Parses a sequence of encoded nodes (tag, length, value each). */
    public static List<TlvNode> parseAll(byte[] data) {
        ArrayList<TlvNode> nodes = new ArrayList<>();
        int pos = 0;
        while (data != null && pos + 4 <= data.length) {
            int tag = (data[pos] & 0xFF) | ((data[pos + 1] & 0xFF) << 8);
            int len = (data[pos + 2] & 0xFF) | ((data[pos + 3] & 0xFF) << 8);
            pos += 4;
            if (pos + len > data.length) {
                break;
            }
            TlvNode node = new TlvNode(tag);
            node.value = new byte[len];
            System.arraycopy(data, pos, node.value, 0, len);
            node.length = len;
            nodes.add(node);
            pos += len;
        }
        return nodes;
    }

    public void measure() {
        length = value == null ? 0 : value.length;
    }

    /** The node's content: its children's encodings, or its own value when it has no children. */
    public byte[] encode() {
        if (children == null) {
            return value == null ? new byte[0] : value.clone();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (TlvNode child : children) {
            child.measure();
            byte[] encoded = new byte[child.length + 4];
            child.writeTo(new ByteBufWriter(encoded));
            out.write(encoded, 0, encoded.length);
        }
        return out.toByteArray();
    }

    public void writeTo(ByteBufWriter writer) {
        measure();
        writer.putShort(tag);
        writer.putShort(length);
        writer.put(value);
    }

    /** The value of the first node with the tag at or below this node, or null. */
    public byte[] findValue(int wanted) {
        if (tag == wanted) {
            return value;
        }
        return find(children != null ? children : parseAll(value), wanted);
    }

    private static byte[] find(List<TlvNode> nodes, int wanted) {
        for (TlvNode node : nodes) {
            if (node.tag == wanted) {
                return node.value;
            }
        }
        for (TlvNode node : nodes) {
            List<TlvNode> inner = node.children != null ? node.children : parseAll(node.value);
            if (!inner.isEmpty()) {
                byte[] found = find(inner, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
