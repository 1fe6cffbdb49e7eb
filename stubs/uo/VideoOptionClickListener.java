/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.VideoOptionClickListener is a constructed value, BC's ASN1Sequence. */
package uo;

import org.bouncycastle.asn1.ASN1Sequence;

public class VideoOptionClickListener extends CallHistoryItemHolder {
    public VideoOptionClickListener(ASN1Sequence sequence) {
        super(sequence);
    }
}
