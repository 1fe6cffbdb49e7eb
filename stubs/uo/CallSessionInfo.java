/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.CallSessionInfo is a DER sequence rebuilt around the contents of an explicitly tagged value
 * (BC's DERSequence). */
package uo;

import org.bouncycastle.asn1.DERSequence;

public class CallSessionInfo extends VideoOptionClickListener {
    public CallSessionInfo(CallHistoryItemHolder content) {
        super(new DERSequence(content.primitive));
    }
}
