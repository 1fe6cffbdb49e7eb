/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.CallStatusHolder is a tagged value (BC's ASN1TaggedObject): its class (128 context-specific),
 * number, explicitness (1 declared explicit, 2 declared implicit, 3 parsed explicit, 4 parsed
 * implicit), encoding (0 DER, 1 DL, 2 BER) and base object. */
package uo;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DLTaggedObject;

public class CallStatusHolder extends CallHistoryItemHolder {
    public final int explicitness;
    public final int tagClass;
    public final int tagNo;
    public final int encoding;
    public final ObjectDecoder baseObject;

    /** A tagged value declared here around a base object. */
    public CallStatusHolder(boolean explicit, int tagClass, int tagNo, int encoding, ObjectDecoder baseObject) {
        super(build(explicit, tagClass, tagNo, encoding, baseObject.decode().primitive));
        this.explicitness = explicit ? 1 : 2;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.encoding = encoding;
        this.baseObject = baseObject;
    }

    /** A tagged value as BC parsed it. */
    public CallStatusHolder(ASN1TaggedObject tagged) {
        super(tagged);
        this.explicitness = tagged.isExplicit() ? 3 : 4;
        this.tagClass = tagged.getTagClass();
        this.tagNo = tagged.getTagNo();
        this.encoding = tagged instanceof DERTaggedObject ? 0 : tagged instanceof BERTaggedObject ? 2 : 1;
        this.baseObject = CallHistoryItemHolder.of(tagged.getObject());
    }

    private static ASN1TaggedObject build(boolean explicit, int tagClass, int tagNo, int encoding, ASN1Encodable base) {
        switch (encoding) {
            case 0:
                return new DERTaggedObject(explicit, tagClass, tagNo, base);
            case 2:
                return new BERTaggedObject(explicit, tagClass, tagNo, base);
            default:
                return new DLTaggedObject(explicit, tagClass, tagNo, base);
        }
    }

    public boolean isExplicit() {
        return explicitness == 1 || explicitness == 3;
    }
}
