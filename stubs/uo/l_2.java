/* Stand-in bridge to BouncyCastle (bcprov-jdk15on 1.70, served): the app's copy of BC's post-quantum
 * key classes reaches BC under the short obfuscated names of the build it was made with;
 * uo.l_2 is BC's ASN1Integer. */
package uo;

import org.bouncycastle.asn1.ASN1Integer;

public class l_2 extends ASN1Integer {
    public l_2(long value) {
        super(value);
    }
}
