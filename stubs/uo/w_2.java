/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.w_2 holds the ASN1Set of PKCS#8 attributes (BC's ASN1Set cannot be subclassed outside BC). */
package uo;

import org.bouncycastle.asn1.ASN1Set;

public class w_2 {
    public final ASN1Set set;

    public w_2(ASN1Set set) {
        this.set = set;
    }
}
