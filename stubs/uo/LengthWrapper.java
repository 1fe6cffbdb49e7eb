/* Stand-in bridge to BouncyCastle's ASN.1 types (bcprov-jdk15on 1.70, served) under the names the
 * app's copy of BC's universal-type checks (app.core.TaggedHolder) uses;
 * uo.LengthWrapper is a sequence rebuilt around the contents of an explicitly tagged value in
 * definite-length (mode 0, BC's DLSequence) or indefinite-length (mode 1, BC's BERSequence)
 * encoding; contentLength caches the contents length (-1 while not computed). */
package uo;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.DLSequence;

public class LengthWrapper extends VideoOptionClickListener {
    public final int mode;
    public int contentLength = -1;

    public LengthWrapper(CallHistoryItemHolder content, int mode) {
        super(build(content, mode));
        this.mode = mode;
    }

    private static ASN1Sequence build(CallHistoryItemHolder content, int mode) {
        return mode == 0 ? new DLSequence(content.primitive) : new BERSequence(content.primitive);
    }
}
