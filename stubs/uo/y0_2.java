/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.y0_2 is BC's DERSequence over a vector; d is the cached contents length (-1: not yet known). */
package uo;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

public class y0_2 extends DERSequence {
    public int d = -1;

    public y0_2(ASN1EncodableVector elements, int unused) {
        super(elements);
    }
}
