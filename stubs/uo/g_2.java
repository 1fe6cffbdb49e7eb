/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.g_2 is BC's ASN1EncodableVector, a(x) its add. */
package uo;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;

public class g_2 extends ASN1EncodableVector {
    public g_2(int initialCapacity) {
        super(initialCapacity);
    }

    public void a(ASN1Encodable element) {
        add(element);
    }
}
