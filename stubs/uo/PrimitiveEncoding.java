/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.PrimitiveEncoding is BC's DEROctetString. */
package uo;

import org.bouncycastle.asn1.DEROctetString;

public class PrimitiveEncoding extends CallHistoryItemHolder {
    public PrimitiveEncoding(byte[] octets) {
        super(new DEROctetString(octets));
    }
}
