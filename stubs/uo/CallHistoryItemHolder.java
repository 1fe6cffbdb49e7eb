/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.CallHistoryItemHolder is an ASN.1 primitive (BC's ASN1Primitive, held); sequences come as
 * VideoOptionClickListener, octet strings as PrimitiveEncoding, tagged objects as CallStatusHolder. */
package uo;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public class CallHistoryItemHolder implements ObjectDecoder {
    public final ASN1Primitive primitive;

    public CallHistoryItemHolder(ASN1Primitive primitive) {
        if (primitive == null) {
            throw new NullPointerException("primitive");
        }
        this.primitive = primitive;
    }

    /** The holder of the right kind for a BC object. */
    public static CallHistoryItemHolder of(ASN1Encodable encodable) {
        ASN1Primitive p = encodable.toASN1Primitive();
        if (p instanceof ASN1Sequence) {
            return new VideoOptionClickListener((ASN1Sequence) p);
        }
        if (p instanceof ASN1OctetString) {
            return new PrimitiveEncoding(((ASN1OctetString) p).getOctets());
        }
        if (p instanceof ASN1TaggedObject) {
            return new CallStatusHolder((ASN1TaggedObject) p);
        }
        return new CallHistoryItemHolder(p);
    }

    @Override
    public CallHistoryItemHolder decode() {
        return this;
    }

    public byte[] getEncoded() throws IOException {
        return primitive.getEncoded();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallHistoryItemHolder && primitive.equals(((CallHistoryItemHolder) other).primitive);
    }

    @Override
    public int hashCode() {
        return primitive.hashCode();
    }

    @Override
    public String toString() {
        return primitive.toString();
    }
}
